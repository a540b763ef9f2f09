package com.yh.dbj.bean.response

/** A bank card bound to the account; bankCode picks the bank's icon. */
data class BankCardInfo(
    val id: Long = 0,
    val bankCode: String = "",
    val bankName: String = "",
    val cardNumber: String = "",
)
