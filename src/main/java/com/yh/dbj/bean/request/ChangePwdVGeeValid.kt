package com.yh.dbj.bean.request

/**
 * 找回密码第一步 (极验): the account (paramValue) and the GeeTest challenge, validate and seccode.
 */
data class ChangePwdVGeeValid(
    val captchaKey: String,
    val paramValue: String,
    val validate: String,
    val seccode: String,
    val captchaId: String?
)
