package com.yh.dbj.bean.response.fb

/** FB: the bet slip's selections with their current odds and stake limits. */
data class BatchBetMatchMarketResponse(
    val betMatchList: List<BetMatch> = emptyList()
) {
    data class BetMatch(
        val matchId: Long = 0,
        val marketId: Long = 0,
        val oldMarketId: Long = 0,
        val type: Long = 0,
        val odds: Double = 0.0,
        val minStake: Double = 0.0,
        val maxStake: Double = 0.0,
        val isAvailable: Boolean = true
    )
}
