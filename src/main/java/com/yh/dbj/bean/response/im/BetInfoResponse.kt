/*
 * Maps a bet-information reply into bet settings and wager selections, plus the server time and
 * status fields BaseResponse requires. The two lists are read from the JSON keys BetSetting and
 * WagerSelectionInfos, and every class here is Serializable.
 */
package com.yh.dbj.bean.response.im

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

data class BetInfoResponse(
    @SerializedName("BetSetting")
    val BetSettings: ArrayList<BetSetting>,
    @SerializedName("WagerSelectionInfos")
    val WagerSelectionInfoList: ArrayList<WagerSelectionInfo>,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
) : BaseResponse, Serializable {
    data class BetSetting(
        val ComboSelection: Int,
        val EstimatedPayoutAmount: Double,
        val MaxStakeAmount: Double,
        val MinStakeAmount: Double,
        val NoOfCombination: Int
    ) : Serializable {
        /**
         * Kept out of the constructor, so it is mutable, starts at 0.0 and is ignored by equals,
         * hashCode, copy and toString.
         */
        var betValue: Double = 0.0
    }

    data class WagerSelectionInfo(
        val AwayScore: Int?,
        val BetTypeSelectionId: Int,
        val EventId: Long,
        val Handicap: Double,
        val HomeScore: Int?,
        val Market: Int,
        val MarketlineId: Int,
        val MarketlineStatusId: Int,
        val Odds: Double,
        val OddsType: Int,
        val OutrightTeamId: Int,
        val Specifiers: String?,
        val SportId: Int,
        val Status: Int,
        val WagerSelectionId: Long
    ) : Serializable
}
