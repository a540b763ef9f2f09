package com.yh.dbj.bean

import java.math.BigDecimal

/**
 * What the deposit form holds for an order: the depositor's name, the amount, and the chosen
 * account's [type] (0 bank card, 3 PIX) and id, when the way needs one.
 */
data class DepositDetail(
    val name: String,
    val amount: BigDecimal,
    val type: Int?,
    val accountBankId: Long?
)
