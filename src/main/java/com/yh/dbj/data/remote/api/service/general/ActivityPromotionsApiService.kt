/*
 * Retrofit calls under api/Rec/ActivityPromotions for the red-envelope rain. They fetch the
 * current and next round for signed-in users or guests, then join a round and receive from it.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.ReceiveRedEnvelopeRequest
import com.yh.dbj.bean.request.RedEnvelopeRainRequest
import com.yh.dbj.bean.response.ReceiveRedEnvelopeResponse
import com.yh.dbj.bean.response.RedEnvelopeRainStartAndNext
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 红包雨活动
 */
interface ActivityPromotionsApiService {
    /**
     * 本场与下一场红包雨 (已登录)
     */
    @POST("${API_REC_ACTIVITY}/RedEnvelopeRain/StartAndNext")
    suspend fun getRedEnvelopeRainStartAndNext(@Body params: RedEnvelopeRainRequest): HttpResult<RedEnvelopeRainStartAndNext>

    /**
     * 本场与下一场红包雨 (游客)
     */
    @POST("${API_REC_ACTIVITY}/RedEnvelopeRain/StartAndNextGuest")
    suspend fun getRedEnvelopeRainStartAndNextGuest(@Body params: RedEnvelopeRainRequest): HttpResult<RedEnvelopeRainStartAndNext>

    /**
     * Join and Receive share one request type and one response type; only the path differs.
     */
    @POST("${API_REC_ACTIVITY}/RedEnvelopeRain/Join")
    suspend fun joinRedEnvelopeRainAction(@Body params: ReceiveRedEnvelopeRequest): HttpResult<ReceiveRedEnvelopeResponse>

    /**
     * Sends the same body as Join, to the Receive path.
     */
    @POST("${API_REC_ACTIVITY}/RedEnvelopeRain/Receive")
    suspend fun receiveRedEnvelopeRainAction(@Body params: ReceiveRedEnvelopeRequest): HttpResult<ReceiveRedEnvelopeResponse>

    companion object {
        // No leading slash, so the prefix joins the base URL's path.
        const val API_REC_ACTIVITY = "api/Rec/ActivityPromotions"
    }
}
