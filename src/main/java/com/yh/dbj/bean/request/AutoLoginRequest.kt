package com.yh.dbj.bean.request

/**
 * 一键注册账号登录: the generated password of the device's account.
 */
data class AutoLoginRequest(
    val passwordAutomatic: String
)
