package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.BetRequest
import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.BetResponse

/**
 * Only acceptOdds and seriesOrders vary per call; the other two BetRequest fields are fixed at 3
 * and an empty string.
 */
suspend fun PandaRemoteSource.fetchPlaceBet(
    acceptOdds: Int,
    seriesOrders: List<BetRequest.SeriesOrdersInfo>
): BaseResponse<BetResponse> {
    return pandaApiService.getPlaceBet(
        spPandaToken,
        languageType,
        BetRequest(
            acceptOdds,
            3,
            "",
            seriesOrders
        )
    )
}
