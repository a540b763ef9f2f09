package com.yh.dbj.bean.request

/**
 * 找回密码第三步: the new password and the key the verification step returned.
 */
data class ChangePwd(
    val password: String,
    val key: String
)
