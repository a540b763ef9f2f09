package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.CashOutStatusRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.CashOutStatusResponse

/**
 * 用户询问指定订单是否可以兑付
 */
suspend fun FbRemoteSource.fetchCashOutStatus(id: String): BaseResponse<CashOutStatusResponse> {
    // The single id is wrapped in a one-element list because the request takes ids.
    return fbApiService.getCashOutStatus(
        spFbToken, CashOutStatusRequest(
            ids = listOf(id)
        )
    )
}
