package com.yh.dbj.bean.request

/**
 * 修改账号与密码.
 */
data class ModifyAccountRequest(
    val newSignName: String?,
    val newPassword: String?
)
