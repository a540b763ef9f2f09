package com.yh.dbj.bean.response.panda

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.ob.ObBetOrderStatus
import com.yh.dbj.constant.ob.ObOddType
import com.yh.dbj.constant.ob.ObOutcomeType
import com.yh.dbj.constant.sport.BetWay

/** PANDA 注单列表: one page of the user's orders. */
data class GetOrderListResponse(
    val pages: Int? = null,
    val total: Int? = null,
    val records: List<Records>? = null
) {
    /**
     * One order: number, state, single or series, odds type, stake (orderAmountTotal), the most it
     * can win, what came back (backAmount), early-settlement offer, bet time (ms, as text) and legs.
     */
    data class Records(
        val orderNo: String = "",
        val orderStatus: ObBetOrderStatus = ObBetOrderStatus.values()[0],
        val seriesType: SeriesType = SeriesType.SINGLE,
        val marketType: ObOddType = ObOddType.values()[0],
        val orderAmountTotal: Double = 0.0,
        val maxWinAmount: Double = 0.0,
        val backAmount: Double = 0.0,
        val preSettleMaxWin: Double = 0.0,
        val enablePreSettle: Boolean = false,
        val outcome: ObOutcomeType? = null,
        val betTime: String = "0",
        val detailList: List<DetailList> = emptyList(),
        /** a series' kind (e.g. "2串1") and how many bets it holds */
        val seriesValue: String? = null,
        val seriesSum: Int? = null
    ) {
        /** One leg: sport, "home v away" matchInfo, league matchName, match type, odds, kick-off. */
        data class DetailList(
            val sportId: Int = 0,
            val matchId: String = "",
            val matchInfo: String = "",
            val matchName: String = "",
            val matchType: String = "",
            val marketValue: String = "",
            val playName: String = "",
            val oddFinally: String = "0",
            val beginTime: String? = null,
            /** the settled score as the platform words it */
            val settleScore: String? = null,
            /** the score when the bet was placed on a live match, "home-away" */
            val scoreBenchmark: String? = null
        )
    }

    /** 单关 or 串关 */
    enum class SeriesType(val betWay: BetWay) {
        @SerializedName("1")
        SINGLE(BetWay.SINGLE),
        @SerializedName("2")
        SERIES(BetWay.COMBO)
    }
}
