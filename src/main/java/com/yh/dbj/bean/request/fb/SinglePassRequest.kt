package com.yh.dbj.bean.request.fb

/** FB order/singlePass: single bets, each on its options with the odds-change acceptance. */
data class SinglePassRequest(
    val singleBetList: List<SingleBet>
) {
    data class SingleBet(
        val betOptionList: List<FbBetOption>,
        val oddsChange: Int,
        val unitStake: Double
    )
}
