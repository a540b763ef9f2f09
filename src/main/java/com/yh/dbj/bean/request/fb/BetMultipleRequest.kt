package com.yh.dbj.bean.request.fb

/** FB order/betMultiple: a combo of betOptionList, staked per series type in betMultipleData. */
data class BetMultipleRequest(
    val betMultipleData: List<BetMultipleItem>,
    val betOptionList: List<FbBetOption>
) {
    data class BetMultipleItem(
        val oddsChange: Int,
        val seriesValue: Int,
        val unitStake: Double
    )
}
