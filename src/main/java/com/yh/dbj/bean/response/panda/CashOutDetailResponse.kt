package com.yh.dbj.bean.response.panda

/** PANDA 提前结算明细 of one order. */
data class CashOutDetailResponse(
    val orderNo: String = "",
    val preSettleAmount: Double = 0.0,
    val settleAmount: Double = 0.0,
    val createTime: String = ""
)
