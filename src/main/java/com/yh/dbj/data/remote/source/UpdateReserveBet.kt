package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.UpdateReserveBetRequest
import com.yh.dbj.bean.response.fb.BaseResponse

/**
 * Sends the stored token with the reserve id, stake and odds.
 */
suspend fun FbRemoteSource.updateReserveBet(reserveId: String, unitStake: Double, odds: Double): BaseResponse<Boolean> {
    return fbApiService.updateReserveBet(
        spFbToken,
        UpdateReserveBetRequest(reserveId, unitStake, odds)
    )
}
