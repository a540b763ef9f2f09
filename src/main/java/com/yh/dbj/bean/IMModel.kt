/*
 * Holds one wager selection parsed by Gson, which maps each capitalised key in SerializedName to
 * its field; keys must match exactly, including case.
 */
package com.yh.dbj.bean

import com.google.gson.annotations.SerializedName

/**
 * Only specifiers is nullable; wagerSelectionId is a Long, the other ids and codes are Int, and
 * handicap and odds are Double.
 */
data class IMModel(
        @SerializedName("WagerSelectionId")
        val wagerSelectionId: Long,
        @SerializedName("SportId")
        val sportId: Int,
        @SerializedName("EventId")
        val eventId: Int,
        @SerializedName("MarketlineId")
        val marketLineId: Int,
        @SerializedName("Market")
        val market: Int,
        @SerializedName("PeriodId")
        val periodId: Int,
        @SerializedName("Handicap")
        val handicap: Double,
        @SerializedName("Odds")
        val odds: Double,
        @SerializedName("OddsType")
        val oddsType: Int,
        @SerializedName("BetTypeSelectionId")
        val betTypeSelectionId: Int,
        @SerializedName("BetTypeId")
        val betTypeId: Int,
        @SerializedName("Specifiers")
        val specifiers: String?
)
