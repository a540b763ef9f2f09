package com.yh.dbj.bean.request

/** ER/AccountRecharge: a deposit order on an enterprise way (payTypeCode). */
data class EnterpriseRechargeRequest(
    val accountBankId: Long?,
    val amount: Double,
    val payName: String?,
    val payTypeCode: String?,
    val pixId: Long?,
    val protocol: String?,
    val recommendId: String?,
    val type: Int?,
    val adid: String?
)
