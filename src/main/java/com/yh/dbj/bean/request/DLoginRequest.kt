package com.yh.dbj.bean.request

/**
 * 设备验证登录: the device guid from the login answer and the code sent to the phone.
 */
data class DLoginRequest(
    val deviceGuid: String,
    val code: String
)
