package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetReserveBetParameterRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetReserveBetParameterResponse

/**
 * Sends the token with the match and market ids, in request constructor order.
 */
suspend fun FbRemoteSource.requestReserveBetParameter(
    matchId: Long,
    marketId: Int
): BaseResponse<GetReserveBetParameterResponse> =
    fbApiService.getReserveBetParameter(
        getSpFbToken(),
        GetReserveBetParameterRequest(matchId, marketId)
    )
