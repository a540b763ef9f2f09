package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.CashOutRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.CashOutResponse

/**
 * 用户提交兑付金额
 */
suspend fun FbRemoteSource.fetchCashOut(
    cashOutStake: Double,
    id: String,
    unitCashOutPayoutStake: Double
): BaseResponse<CashOutResponse> {
    // Both amounts are passed as Double unchanged, with no rounding or range check before sending.
    return fbApiService.cashOut(
        spFbToken, CashOutRequest(
            cashOutStake = cashOutStake,
            id = id,
            unitCashOutPayoutStake = unitCashOutPayoutStake
        )
    )
}
