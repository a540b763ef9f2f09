package com.yh.dbj.bean.response.panda

/** PANDA 提前结算: whether an order can be settled early now, and for how much. */
data class CashOutStatusResponse(
    val orderNo: String = "",
    val status: Int = 0,
    val preSettleMaxWin: Double = 0.0
)
