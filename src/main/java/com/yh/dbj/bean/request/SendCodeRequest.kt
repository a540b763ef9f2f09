package com.yh.dbj.bean.request

/**
 * 发送短信验证码.
 */
data class SendCodeRequest(
    val regionCode: String,
    val phoneNumber: String
)
