package com.yh.dbj.bean.request.fb

/** FB: the cash-out amounts offered for the orders ids. */
data class AskAmountDataRequest(
    val ids: List<String>
)
