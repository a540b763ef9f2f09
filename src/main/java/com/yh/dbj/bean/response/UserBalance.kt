package com.yh.dbj.bean.response

/**
 * 用户余额 of the main wallet.
 */
data class UserBalance(
    val balance: Double = 0.0
)
