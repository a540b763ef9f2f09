/*
 * Exposes two report queries, per-game bet statistics and single data. Each one passes its request
 * straight to ReportsApiService inside the inherited getResult, so callers get a Resource instead
 * of the raw reply.
 */
package com.yh.dbj.data.remote.source

import app.core.Resource
import com.yh.dbj.bean.request.GetBetStatisticsByGameRequest
import com.yh.dbj.bean.request.SingleDataRequest
import com.yh.dbj.bean.response.BetStatisticsByGame
import com.yh.dbj.bean.response.SingleData
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.ReportsApiService

/**
 * 报表相关的模块数据
 */
class ReportsRemoteSource(private val reportsApiService: ReportsApiService) : BaseRemoteDataSource() {
    /**
     * No validation or caching happens here; the caller's request is sent as given.
     */
    suspend fun getBetStatisticsByGame(getBetStatisticsByGameRequest: GetBetStatisticsByGameRequest): Resource<BetStatisticsByGame> {
        return getResult {
            reportsApiService.getBetStatisticsByGame(getBetStatisticsByGameRequest)
        }
    }

    /**
     * Same pattern, yielding Resource<SingleData>.
     */
    suspend fun getSingleData(singleDataRequest: SingleDataRequest): Resource<SingleData> {
        return getResult {
            reportsApiService.getSingleData(singleDataRequest)
        }
    }
}
