package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.ReserveBetRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.ReserveBetResponse

/**
 * Always sends exactly one bet option, built from marketId, optionType, odds and oddsFormat, with
 * betAmount.
 */
suspend fun FbRemoteSource.requestReserveBet(
    betAmount: Double,
    marketId: Int,
    optionType: Long,
    odds: Double,
    oddsFormat: Int
): BaseResponse<ReserveBetResponse> =
    fbApiService.reserveBet(
        getSpFbToken(),
        ReserveBetRequest(
            betAmount,
            listOf(ReserveBetRequest.BetOption(marketId, optionType, odds, oddsFormat))
        )
    )
