package com.yh.dbj.bean.request

/**
 * 账号密码登录, with the behaviour-captcha result fields as the captcha SDK returned them.
 */
data class LoginBotionRequest(
    val username: String,
    val password: String,
    val captchaId: String,
    val lotNumber: String,
    val captchaOutput: String,
    val passToken: String,
    val genTime: String
)
