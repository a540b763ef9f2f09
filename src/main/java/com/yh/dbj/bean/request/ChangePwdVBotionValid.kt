package com.yh.dbj.bean.request

/**
 * 找回密码第一步 (行为验证): the account (paramValue) and the captcha result fields.
 */
data class ChangePwdVBotionValid(
    val paramValue: String,
    val captchaId: String,
    val lotNumber: String,
    val captchaOutput: String,
    val passToken: String,
    val genTime: String
)
