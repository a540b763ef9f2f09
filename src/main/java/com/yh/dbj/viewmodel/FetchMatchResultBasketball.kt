/*
 * Builds a schedule request from the platform's source number and two date entries, then fetches
 * basketball match results.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.bean.request.MatchResultRequest
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.belvinor.matchresult.bean.MatchResult

internal suspend fun fetchMatchResultBasketball(
    viewModel: PandaSportViewModel, sportPlatform: SportPlatform, dateIndex: List<String>
): Resource<List<MatchResult>> {
    // dateIndex needs at least two entries or indexing throws; entries after the second are
    // ignored.
    val matchResultRequest = MatchResultRequest(
        sportPlatform.namiSourceNumber,
        dateIndex[0],
        dateIndex[1]
    )
    return viewModel.gamesRemoteSource.getGameScheduleBasketball(matchResultRequest)
}
