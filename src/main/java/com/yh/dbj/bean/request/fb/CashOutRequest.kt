package com.yh.dbj.bean.request.fb

/** FB: cash out order id for the offered stake and payout. */
data class CashOutRequest(
    val cashOutStake: Double,
    val id: String,
    val unitCashOutPayoutStake: Double
)
