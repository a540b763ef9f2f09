package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.BetMultipleRequest
import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BetResponse

/**
 * 串关投注
 * @param betMultipleData 投注数据
 * @param betOptionList 确认的投注选项
 */
suspend fun FbRemoteSource.fetchBetMultiple(
    betMultipleData: List<BetMultipleRequest.BetMultipleItem>,
    betOptionList: List<FbBetOption>
): BaseResponse<BetResponse> {
    // Both lists go into one request as given, with no check here that they are non-empty or match
    // each other.
    return fbApiService.betMultiple(
        spFbToken, BetMultipleRequest(
            betMultipleData = betMultipleData,
            betOptionList = betOptionList
        )
    )
}
