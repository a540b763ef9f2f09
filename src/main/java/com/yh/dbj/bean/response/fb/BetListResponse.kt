package com.yh.dbj.bean.response.fb

import com.yh.dbj.constant.fb.FbBetWay
import com.yh.dbj.constant.fb.FbOddType
import com.yh.dbj.constant.fb.FbOrderStatus
import com.yh.dbj.constant.fb.FbOutcome
import com.yh.dbj.constant.fb.FbRecordMatchType

/** FB order/betList: the user's orders of a period. */
data class BetListResponse(
    val current: Int = 1,
    val size: Int = 0,
    val total: Int = 0,
    val records: List<Record> = emptyList()
) {
    /**
     * One order: state, single or combo (serialType), stake (settleAmountTotal), the most it can
     * win, what it paid out (settleAmount), the cash-out taken (cashOutedCost paid for
     * cashOutedPrice) and its selections.
     */
    data class Record(
        val id: String = "",
        val status: FbOrderStatus? = null,
        val serialType: FbBetWay? = null,
        val settleAmountTotal: Double? = null,
        val mostWinAmount: Double? = null,
        val settleAmount: Double? = null,
        val cashOutedCost: Double? = null,
        val cashOutedPrice: Double? = null,
        val createTime: Long? = null,
        val optionList: List<Option>? = null,
        /** a combo's kind as text, "x" standing for 串 (e.g. "2x1") */
        val bt: String? = null
    )

    /** One selection of an order, with the match it is on. */
    data class Option(
        val matchId: Long = 0,
        val marketLineId: Long = 0,
        val optionTypeId: Int = 0,
        val sportId: Int = 0,
        val leagueName: String? = null,
        val matchName: String? = null,
        val teams: List<Team?>? = null,
        val beginTime: Long? = null,
        val inPlay: Boolean = false,
        val mtp: FbRecordMatchType? = null,
        val betTypeName: String? = null,
        val optionName: String? = null,
        val optionNameMore: String? = null,
        val odd: Double? = null,
        val betOdd: Double? = null,
        val oddType: FbOddType? = null,
        val outcome: FbOutcome? = null,
        /** the settled score, "home-away" */
        val rs: String? = null,
        /** the score when the bet was placed on a live match, "home-away" */
        val re: String? = null
    )

    data class Team(
        val id: Long = 0,
        val name: String = ""
    )
}
