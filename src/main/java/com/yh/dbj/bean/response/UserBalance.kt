package com.yh.dbj.bean.response

import java.io.Serializable

/**
 * The member's wallet balance, as the balance requests answer it.
 */
data class UserBalance(
    val balance: Double = 0.0
) : Serializable
