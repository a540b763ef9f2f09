package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.request.fb.SinglePassRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BetResponse

/**
 * Wraps one option in one SingleBet, so each call places a single bet.
 */
suspend fun FbRemoteSource.requestSinglePass(
    fbBetOption: FbBetOption,
    acceptOdds: Int,
    betValue: Double
): BaseResponse<BetResponse> =
    fbApiService.singlePass(getSpFbToken(), SinglePassRequest(listOf(SinglePassRequest.SingleBet(listOf(fbBetOption), acceptOdds, betValue))))
