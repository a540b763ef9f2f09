package com.yh.dbj.bean.request

/** T/DigitalWithdrawal (older flow) */
data class DigitalCurrencyWithdrawalRequest(
    val amount: Double,
    val digitalCurrencyWithdrawAddressId: Long,
    val protocol: String?,
    val withdrawType: Int?
)
