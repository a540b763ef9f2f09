/*
 * Carries the body of a bet placement call: combo stakes, customer and server IP addresses, the
 * chosen wager selections and the member credentials. Gson turns it into JSON keyed by the
 * property names. copyFromBetInfo builds each wager selection from a bet-info response entry.
 */
package com.yh.dbj.bean.request.im

import com.google.gson.annotations.SerializedName
import com.yh.dbj.bean.response.im.BetInfoResponse

/**
 * Gson writes WagerSelectionInfoList under the key WagerSelectionInfos. Token and MemberCode
 * implement AuthRequest, so both must be supplied when the request is constructed.
 */
data class PlaceBetRequest(
    val ComboSelections: List<ComboSelection>,
    val CustomerIP: String,
    val IsComboAcceptAnyOdds: Boolean,
    val ServerIP: String,
    @SerializedName("WagerSelectionInfos")
    val WagerSelectionInfoList: List<WagerSelectionInfo>,
    val WagerType: Int,
    override var Token: String,
    override var MemberCode: String
) : LangRequest(),AuthRequest {
    /**
     * One combo stake entry, pairing a ComboSelection number with its StakeAmount.
     */
    data class ComboSelection(
        val ComboSelection: Int,
        val StakeAmount: Double
    )

    data class WagerSelectionInfo(
        val AwayScore: Int?,
        val BetTypeId: Int,
        val BetTypeSelectionId: Int,
        val EventId: Long,
        val Handicap: Double,
        val HomeScore: Int?,
        val Market: Int,
        val MarketlineId: Int,
        val Odds: Double,
        val OddsType: Int,
        val OutrightTeamId: Int,
        val Specifiers: String?,
        val SportId: Int,
        val WagerSelectionId: Long
    ) {

    }

    companion object {
        /**
         * Copies every field of the response selection in the same order, except BetTypeId, which
         * comes from the betTypeId argument. Null scores and Specifiers pass through unchanged.
         */
        fun copyFromBetInfo(
            betTypeId: Int,
            wagerSelectionInfo: BetInfoResponse.WagerSelectionInfo
        ): WagerSelectionInfo {
            return WagerSelectionInfo(
                wagerSelectionInfo.AwayScore,
                betTypeId,
                wagerSelectionInfo.BetTypeSelectionId,
                wagerSelectionInfo.EventId,
                wagerSelectionInfo.Handicap,
                wagerSelectionInfo.HomeScore,
                wagerSelectionInfo.Market,
                wagerSelectionInfo.MarketlineId,
                wagerSelectionInfo.Odds,
                wagerSelectionInfo.OddsType,
                wagerSelectionInfo.OutrightTeamId,
                wagerSelectionInfo.Specifiers,
                wagerSelectionInfo.SportId,
                wagerSelectionInfo.WagerSelectionId
            )
        }
    }
}
