/*
 * Holds a bet-placement result: accepted selections with their stake odds, the available balance,
 * per-selection confirmation info, and the status fields overridden from BaseResponse.
 */
package com.yh.dbj.bean.response.im

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.im.BetConfirmationStatus

data class PlaceBetResponse(
    val AcceptedWagerSelectionList: List<AcceptedWagerSelection>,
    val AvailableBalance: Double,
    @SerializedName("WagerSelectionInfos")
    val WagerSelectionInfoList: List<WagerSelectionInfo>,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
): BaseResponse {
    data class AcceptedWagerSelection(
        val BetTypeSelectionId: Int,
        val EventId: Int,
        val StakeOdds: Double
    )

    data class WagerSelectionInfo(
        val BetConfirmationStatus: BetConfirmationStatus,
        val BetStatusMessage: String,
        val ComboSelectionId: Int,
        val WagerId: String
    )
}
