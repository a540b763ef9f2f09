/*
 * Requests league logos from the support-info source, sending the sport as its sportId and passing
 * the league id list and source number through unchanged.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.leaguefilter.bean.LeagueLogo

internal suspend fun fetchLeagueLogo(
    viewModel: PandaSportViewModel,
    sportType: SportType,
    leagueId: List<String>,
    namiSourceNumber: Int
): Resource<List<LeagueLogo>> {
    return viewModel.sportsSupportInfoRemoteSource.getLeagueLogo(
        sportType.sportId,
        leagueId,
        namiSourceNumber
    )
}
