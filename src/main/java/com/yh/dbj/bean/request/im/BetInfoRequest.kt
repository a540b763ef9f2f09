/*
 * Pairs a WagerType and the AuthRequest credentials with a list of wager selections. Gson writes
 * that list under the JSON key WagerSelectionInfos, not under the Kotlin property name.
 */
package com.yh.dbj.bean.request.im

import com.google.gson.annotations.SerializedName

/**
 * 下注信息接口
 */
data class BetInfoRequest(
    @SerializedName("WagerSelectionInfos")
    val WagerSelectionInfoList: List<WagerSelectionInfo>,
    val WagerType: Int,
    override var Token: String,
    override var MemberCode: String,
) : LangRequest(), AuthRequest {
    /**
     * One selection entry: Specifiers is its only nullable field, and no field has a default, so
     * every other value must be supplied.
     */
    data class WagerSelectionInfo(
        val BetTypeId: Int,
        val BetTypeSelectionId: Long,
        val EventId: Long,
        val Handicap: Double,
        val MarketlineId: Int,
        val Odds: Double,
        val OddsType: Int,
        val OutrightTeamId: Long,
        val PeriodId: Int,
        val RefId: Int,
        val Specifiers: String?,
        val SportId: Int,
        val WagerSelectionId: Long
    )
}
