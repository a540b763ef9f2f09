/*
 * Forwards red-envelope-rain activity calls to the remote source. Two getters fetch the current
 * and next rain, and the join and receive actions are keyed by an Int id. Each call builds a fresh
 * request and returns the remote Resource unchanged.
 */
package com.yh.dbj.data.repository

import app.core.Resource
import com.yh.dbj.bean.request.ReceiveRedEnvelopeRequest
import com.yh.dbj.bean.request.RedEnvelopeRainRequest
import com.yh.dbj.bean.response.ReceiveRedEnvelopeResponse
import com.yh.dbj.bean.response.RedEnvelopeRainStartAndNext
import com.yh.dbj.data.remote.source.ActivityPromotionsRemoteSource

/**
 * The Guest and non-Guest getters both send a default RedEnvelopeRainRequest and differ only in
 * which remote method they call. Join and receive both wrap the id in ReceiveRedEnvelopeRequest
 * and share the ReceiveRedEnvelopeResponse result type.
 */
class ActivityPromotionsRepository(private val activityPromotionsRemoteSource: ActivityPromotionsRemoteSource) {

    /**
     * 获取   红包活动红包雨
     */
    suspend fun getRedEnvelopeRainStartAndNextGuest(): Resource<RedEnvelopeRainStartAndNext> =
        activityPromotionsRemoteSource.getRedEnvelopeRainStartAndNextGuest(RedEnvelopeRainRequest())


    /**
     * 获取   红包活动红包雨
     */
    suspend fun getRedEnvelopeRainStartAndNext(): Resource<RedEnvelopeRainStartAndNext> =
        activityPromotionsRemoteSource.getRedEnvelopeRainStartAndNext(RedEnvelopeRainRequest())


    //加入红包雨
    suspend fun joinRedEnvelopeRainAction(id:Int): Resource<ReceiveRedEnvelopeResponse> =
        activityPromotionsRemoteSource.joinRedEnvelopeRainAction(
            ReceiveRedEnvelopeRequest(id = id)
        )

    //领取红包雨
    suspend fun receiveRedEnvelopeRainAction(id:Int): Resource<ReceiveRedEnvelopeResponse> =
        activityPromotionsRemoteSource.receiveRedEnvelopeRainAction(
            ReceiveRedEnvelopeRequest(id = id)
        )
}
