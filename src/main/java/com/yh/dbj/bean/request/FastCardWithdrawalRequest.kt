/*
 * Carries an account bank id, a Double amount and an Int type, all required.
 */
package com.yh.dbj.bean.request

data class FastCardWithdrawalRequest(
    val accountBankId: Long,
    val amount: Double,
    val type: Int
)
