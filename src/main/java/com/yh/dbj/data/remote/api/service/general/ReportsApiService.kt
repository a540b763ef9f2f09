/*
 * Declares two Retrofit suspend endpoints for daily betting reports, each posting its request
 * object as the body under api/Rec/Reports and returning the parsed reply wrapped in HttpResult.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.GetBetStatisticsByGameRequest
import com.yh.dbj.bean.request.SingleDataRequest
import com.yh.dbj.bean.response.BetStatisticsByGame
import com.yh.dbj.bean.response.SingleData
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST

interface ReportsApiService {
    /**
     * 获取用户每日下注统计信息
     */
    @POST("${API_REC_REPORTS}/GetBetStatisticsByGame")
    suspend fun getBetStatisticsByGame(@Body params: GetBetStatisticsByGameRequest): HttpResult<BetStatisticsByGame>

    /**
     * 获取用户每日单次下注信息
     */
    @POST("${API_REC_REPORTS}/SingleData")
    suspend fun getSingleData(@Body params: SingleDataRequest): HttpResult<SingleData>

    companion object {
        // Const so that it can be interpolated into the annotation values, which Kotlin requires
        // to be compile-time constants.
        const val API_REC_REPORTS = "api/Rec/Reports"
    }
}
