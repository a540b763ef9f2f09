package com.yh.dbj.bean.request

/**
 * 发送短信验证码 (行为验证): the phone and the captcha result fields.
 */
data class SendCodeBotionRequest(
    val regionCode: String,
    val phoneNumber: String,
    val captchaId: String?,
    val lotNumber: String?,
    val captchaOutput: String?,
    val passToken: String?,
    val genTime: String?
)
