/*
 * Wraps the red envelope rain calls of ActivityPromotionsApiService as suspend functions. Each one
 * passes its request unchanged to the service inside a getResult block from BaseRemoteDataSource.
 * Schedule lookups share RedEnvelopeRainRequest, while joining and receiving share
 * ReceiveRedEnvelopeRequest.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ReceiveRedEnvelopeRequest
import com.yh.dbj.bean.request.RedEnvelopeRainRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.ActivityPromotionsApiService

class ActivityPromotionsRemoteSource(private val activityPromotionsApiService : ActivityPromotionsApiService) : BaseRemoteDataSource() {

    /**
     * 获取红包雨开始时间和下次开始时间
     */
    suspend fun getRedEnvelopeRainStartAndNext(redEnvelopeRainRequest: RedEnvelopeRainRequest)
    = getResult {
        activityPromotionsApiService.getRedEnvelopeRainStartAndNext(redEnvelopeRainRequest)
    }

    /**
     * Uses the same request type and wrapping as the schedule lookup above, but routes to the
     * Guest variant of the service call.
     */
    suspend fun getRedEnvelopeRainStartAndNextGuest(redEnvelopeRainRequest: RedEnvelopeRainRequest)
            =getResult {
        activityPromotionsApiService.getRedEnvelopeRainStartAndNextGuest(redEnvelopeRainRequest)
    }
    /**
     * 加入红包雨
     */
    suspend fun joinRedEnvelopeRainAction(receiveRedEnvelopeRequest: ReceiveRedEnvelopeRequest)
    = getResult {
        activityPromotionsApiService.joinRedEnvelopeRainAction(receiveRedEnvelopeRequest)
    }

    /**
     * 领取红包
     */
    suspend fun receiveRedEnvelopeRainAction(receiveRedEnvelopeRequest: ReceiveRedEnvelopeRequest)
            = getResult {
        activityPromotionsApiService.receiveRedEnvelopeRainAction(receiveRedEnvelopeRequest)
    }
}
