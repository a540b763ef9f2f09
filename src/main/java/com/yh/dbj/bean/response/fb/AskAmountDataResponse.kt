package com.yh.dbj.bean.response.fb

/** FB: the cash-out offered per order: the order id (oid) and the unit price it is bought back at (amt). */
class AskAmountDataResponse : ArrayList<AskAmountDataResponse.Item>() {
    data class Item(
        val oid: String = "",
        val amt: Double = 0.0
    )
}
