package com.yh.dbj.bean.response.go

/** GO api/user/balance: one wallet (currency and amount). */
data class GoBalanceResponse(
    val currency: String? = null,
    val amount: Double? = null,
    val balance: Double? = null
)
