package com.yh.dbj.bean.request.fb

/** FB: current odds and limits of the selections on the bet slip. */
data class BatchBetMatchMarketRequest(
    val betMatchMarkets: List<BetMatchMarket>,
    val isSelectSeries: Boolean,
    val currencyId: String
) {
    data class BetMatchMarket(
        val marketId: Long,
        val matchId: Long,
        val type: Long
    )
}
