package com.yh.dbj.bean.request

/**
 * 设置代理转账密码, checked by SMS.
 */
data class SetAgentTransferPasswordRequest(
    val agentTransferPassword: String,
    val code: String,
    val regionCode: String?,
    val phoneNumber: String?
)
