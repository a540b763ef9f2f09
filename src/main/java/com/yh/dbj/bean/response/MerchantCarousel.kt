package com.yh.dbj.bean.response

/**
 * A merchant promotion shown in the home announcement popup: its banner (mobileUrl) and the
 * "daily" or "time limit" badge it carries.
 */
data class MerchantCarousel(
    val mobileUrl: String = "",
    val daily: Boolean = false,
    val timeLimit: Boolean = false
)
