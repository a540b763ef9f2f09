package com.yh.dbj.bean.response

/** One order the user can share in the chat room (chat API ShareOrder/List). */
data class ShareOrderItem(
    val billNo: String = "",
    val betMoney: Double = 0.0,
    val winMoney: Double = 0.0,
    val betTime: String = "",
    val status: Int = 0,
    val betInfo: String = ""
)
