package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.CancelReserveBetRequest
import com.yh.dbj.bean.response.fb.BaseResponse

/**
 * 取消延迟投注
 */
suspend fun FbRemoteSource.fetchCancelReserveBet(reserveId: String): BaseResponse<Boolean> {
    // The reserveId is sent as given, with spFbToken and no checks.
    return fbApiService.cancelReserveBet(
        spFbToken, CancelReserveBetRequest(
            reserveId = reserveId
        )
    )
}
