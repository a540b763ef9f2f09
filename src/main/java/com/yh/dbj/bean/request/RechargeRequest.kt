package com.yh.dbj.bean.request

/** R/AccountRecharge (older deposit flow) */
data class RechargeRequest(
    val amount: Double,
    val modeId: String?,
    val channelId: String?,
    val payName: String?,
    val needRecommend: Boolean?,
    val recommendType: Int?,
    val recommendId: String?
)
