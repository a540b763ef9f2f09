package com.yh.dbj.bean.request

/**
 * 发送手机注册验证码 (行为验证): the phone and the captcha result fields.
 */
data class SendCodeMBotionRequest(
    val regionCode: String,
    val phoneNumber: String,
    val captchaId: String?,
    val lotNumber: String?,
    val captchaOutput: String?,
    val passToken: String?,
    val genTime: String?
)
