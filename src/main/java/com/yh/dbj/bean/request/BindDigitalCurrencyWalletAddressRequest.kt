package com.yh.dbj.bean.request

/**
 * 绑定提币地址: the wallet (name, address, currency, chain protocol, type) and the SMS check of the
 * bound phone.
 */
data class BindDigitalCurrencyWalletAddressRequest(
    val code: String,
    val currencyTypeCode: String,
    val regionCode: String,
    val mobile: String,
    val protocol: String,
    val walletAddress: String,
    val walletName: String,
    val walletType: Int
)
