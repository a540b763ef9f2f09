/*
 * Response listing pending wagers, each given as a wager ID with its BetConfirmationStatus, plus
 * BaseResponse status fields.
 */
package com.yh.dbj.bean.response.im

import com.yh.dbj.constant.im.BetConfirmationStatus

data class GetPendingWagerStatusResponse(
    val PendingWagerStatusList: List<PendingWagerStatus>,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
): BaseResponse {
    /**
     * Pairs one wager ID with its confirmation status.
     */
    data class PendingWagerStatus(
        val BetConfirmationStatus: BetConfirmationStatus,
        val WagerID: String
    )
}
