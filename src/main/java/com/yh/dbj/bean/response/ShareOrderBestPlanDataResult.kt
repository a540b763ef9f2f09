package com.yh.dbj.bean.response

/** The best shared plan of a room: the order and its bet info. */
data class ShareOrderBestPlanDataResult(
    val billNo: String = "",
    val userName: String = "",
    val betMoney: Double = 0.0,
    val winMoney: Double = 0.0,
    val betInfo: String = ""
)
