package com.yh.dbj.bean.request

/**
 * 账号注册 (行为验证).
 */
data class RegisteredBotionRequest(
    val invitationCode: String?,
    val signName: String?,
    val signPassword: String?,
    val captchaId: String?,
    val lotNumber: String?,
    val captchaOutput: String?,
    val passToken: String?,
    val genTime: String?
)
