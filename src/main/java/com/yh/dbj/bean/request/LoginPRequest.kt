package com.yh.dbj.bean.request

/**
 * 手机验证码登录: phone number, SMS code and the region's dialling code.
 */
data class LoginPRequest(
    val mobile: String,
    val code: String,
    val areaCode: String
)
