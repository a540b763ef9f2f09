package com.yh.dbj.bean.request

/**
 * 修改代理转账密码.
 */
data class ChangeAgentTransferPasswordRequest(
    val oldAgentTransferPassword: String,
    val newAgentTransferPassword: String
)
