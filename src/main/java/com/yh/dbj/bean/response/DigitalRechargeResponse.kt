package com.yh.dbj.bean.response

/** R/AccountDigitalRecharge: the digital-currency order just created. */
data class DigitalRechargeResponse(
    val id: Long = 0,
    val number: String = "",
    val amount: Double = 0.0,
    val digitalAmount: Double = 0.0,
    val walletAddress: String = "",
    val protocol: String = ""
)
