package com.yh.dbj.bean.request.fb

/** FB reserve bet: bet at the wanted odds once the market reaches them. */
data class ReserveBetRequest(
    val betAmount: Double,
    val betOptionList: List<BetOption>
) {
    data class BetOption(
        val marketId: Int,
        val optionType: Long,
        val odds: Double,
        val oddsFormat: Int
    )
}
