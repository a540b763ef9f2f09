package com.yh.dbj.bean.request

/** chat API ShareOrder/Share: share an order in a room. */
data class ShareOrderShareRequest(
    val chatroomCode: String,
    val sourceFrom: Int,
    val billNo: String,
    val betMoney: Double
)
