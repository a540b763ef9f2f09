package com.yh.dbj.bean.response

/** One place of the shared-orders ranking. */
data class ShareOrderRankDataResult(
    val rank: Int = 0,
    val userName: String = "",
    val winMoney: Double = 0.0,
    val winRate: Double = 0.0
)
