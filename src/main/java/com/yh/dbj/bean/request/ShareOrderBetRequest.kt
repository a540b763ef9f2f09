package com.yh.dbj.bean.request

/** chat API ShareOrder/AddBet: follow a shared order. */
data class ShareOrderBetRequest(
    val chatroomCode: String,
    val billNo: String,
    val betMoney: Double
)
