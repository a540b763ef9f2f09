package com.yh.dbj.bean.request

/**
 * 删除提币地址 by its id.
 */
data class DeleteDigitalCurrencyWalletAddressRequest(
    val id: Long
)
