package com.yh.dbj.bean.request.panda

import com.yh.dbj.bean.request.im.LangRequest

/** PANDA bet/maxMinBetMoney: the stake limits of the selections on the bet slip. */
data class QueryMarketMaxMinBetMoneyRequest(
    val betMatchMarketList: List<OrderMaxBetMoneyInfo>
) : LangRequest() {
    /**
     * One selection: the series asked for (selectLimit), whether its option is used, the highest stake
     * asked about and the odds (in the bet's odds type), its market (markId, marketStringId), option (oid),
     * match type (mcg: 1 live, 2 not started) and match.
     */
    data class OrderMaxBetMoneyInfo(
        val selectLimit: Int,
        val optionUsed: Int,
        val maxBetAmount: Double,
        val odds: String,
        val markId: String,
        val oid: String,
        val marketStringId: String,
        val mcg: Int,
        val eventMatchId: String
    )
}
