package com.yh.dbj.bean.response.panda

/** PANDA 投注限额: the least stake and the most payout for a selection (amounts as text). */
data class QueryMarketMaxMinBetMoneyResponse(
    val playOptionsId: String = "",
    /** 串关类型, e.g. "2001" (its first digit is how many legs) */
    val type: String = "",
    val minBet: String = "0",
    val orderMaxPay: String = "0",
    /** a series' payout per unit of stake (its combinations' EU odds added up); 0 for a single */
    val seriesOdds: Double = 0.0
)
