package com.yh.dbj.bean.request

/**
 * 用旧密码修改登录密码.
 */
data class ChangePasswordByUsedRequest(
    val oldPassword: String,
    val newPassword: String
)
