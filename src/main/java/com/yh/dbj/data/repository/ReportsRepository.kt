/*
 * Wraps a single time-scope value in a request for the reports remote source. Both methods return
 * the source's reply unchanged and keep no state or cache.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.GetBetStatisticsByGameRequest
import com.yh.dbj.bean.request.SingleDataRequest
import com.yh.dbj.data.remote.source.ReportsRemoteSource

class ReportsRepository(
    private val reportsRemoteSource: ReportsRemoteSource,
) {

    suspend fun getBetStatisticsByGame(
        timeScope: Int
    ) = reportsRemoteSource.getBetStatisticsByGame(
        GetBetStatisticsByGameRequest(
            timeScope
        )
    )

    suspend fun getSingleData(timeScope: Int) = reportsRemoteSource.getSingleData(
        SingleDataRequest(
            timeScope
        )
    )

}
