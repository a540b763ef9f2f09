package com.yh.dbj.bean.response.fb

/** FB: a cash-out requested; id is the cash-out order to follow up. */
data class CashOutResponse(
    val id: String = "",
    val status: Int = 0
)
