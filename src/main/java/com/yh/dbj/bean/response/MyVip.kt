package com.yh.dbj.bean.response

/** GET api/Rec/Vips/MyVip: the user's VIP level, its name and rebate rate (%). */
data class MyVip(
    val level: Int = 0,
    val name: String = "",
    val rebate: Double = 0.0
)
