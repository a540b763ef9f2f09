package com.yh.dbj.bean.response.panda

/** PANDA 最新盘口: a match's market with its current odds (oddsValue is odds × 100000). */
data class QueryLatestMarketInfoResponse(
    val matchInfoId: String = "",
    val marketId: String = "",
    val marketOddsList: List<MarketOdds> = emptyList()
) {
    data class MarketOdds(
        val id: String = "",
        val oddsType: String = "",
        val oddsValue: Double = 0.0,
        val active: Int = 1
    )
}
