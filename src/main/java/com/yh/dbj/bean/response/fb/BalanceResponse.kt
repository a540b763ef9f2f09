package com.yh.dbj.bean.response.fb

/** FB user/balance: the platform wallet. */
data class BalanceResponse(
    val uid: String = "",
    val bl: Double = 0.0,
    val cy: String = ""
)
