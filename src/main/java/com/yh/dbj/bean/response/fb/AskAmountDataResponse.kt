package com.yh.dbj.bean.response.fb

/** FB: the cash-out offered per order (stake that can be cashed out and what it pays). */
class AskAmountDataResponse : ArrayList<AskAmountDataResponse.Item>() {
    data class Item(
        val id: String = "",
        val cashOutStake: Double = 0.0,
        val unitCashOutPayoutStake: Double = 0.0,
        val available: Boolean = false
    )
}
