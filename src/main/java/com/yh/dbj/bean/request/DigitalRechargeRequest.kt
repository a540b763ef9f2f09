package com.yh.dbj.bean.request

/** R/AccountDigitalRecharge */
data class DigitalRechargeRequest(
    val amount: Double,
    val modeId: String?,
    val channelId: String?
)
