package com.yh.dbj.bean.request.fb

/** FB: state of cash-outs of the orders ids. */
data class CashOutStatusRequest(
    val ids: List<String>
)
