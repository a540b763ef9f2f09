/*
 * Fetches football match results for two game ids from the games remote source on the IO
 * dispatcher.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.request.MatchResultRequest
import com.yh.dbj.constant.SportPlatform
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun FbSportViewModel.footballMatchResultFetcher(
    platform: SportPlatform,
    gameIds: List<String>
) = withContext(Dispatchers.IO) {
    // Needs at least two ids; any extra ids are ignored.
    gamesRemoteSource.getGameScheduleFootball(
        MatchResultRequest(
            platform.namiSourceNumber, // 球源编号
            gameIds[0],
            gameIds[1]
        )
    )
}
