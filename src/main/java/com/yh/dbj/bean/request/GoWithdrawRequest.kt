package com.yh.dbj.bean.request

/** T/GoWithdrawal: withdraw amount to the bound card accountBankId. */
data class GoWithdrawRequest(
    val accountBankId: Long,
    val amount: Double
)
