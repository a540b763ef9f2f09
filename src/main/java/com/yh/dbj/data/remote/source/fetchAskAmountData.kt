package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.AskAmountDataRequest
import com.yh.dbj.bean.response.fb.AskAmountDataResponse
import com.yh.dbj.bean.response.fb.BaseResponse

/**
 * 询问指定订单号的订单可投注的金额
 */
suspend fun FbRemoteSource.fetchAskAmountData(ids: List<String>): BaseResponse<AskAmountDataResponse> {
    // spFbToken is sent along with the ids, and an empty list is passed on unchanged.
    return fbApiService.askAmountData(
        spFbToken, AskAmountDataRequest(
            ids = ids
        )
    )
}
