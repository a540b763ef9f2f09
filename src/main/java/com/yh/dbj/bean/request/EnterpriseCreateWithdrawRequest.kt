package com.yh.dbj.bean.request

/**
 * EW/CreateWithdraw: a withdraw order on an enterprise way (payTypeCode), to a bank account
 * (accountBankId, accountType), a wallet address (digitalCurrencyWithdrawAddressId, protocol) or a Pix.
 */
data class EnterpriseCreateWithdrawRequest(
    val amount: Double,
    val accountType: Int?,
    val accountBankId: Long?,
    val digitalCurrencyWithdrawAddressId: Long?,
    val payTypeCode: String?,
    val pixId: Long?,
    val protocol: String?
)
