/*
 * Hands the region code, the mobile number and the five captcha verification values to the account
 * repository in the same order, and returns its Resource directly.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource

/**
 * 电话注册获取短信验证码（极验v4 验证后）
 */
class SendRegisterCodeRequest(private val model: AccountViewModel) {
    suspend fun sendRegisterCode(
        regionCode: String,
        mobile: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String
    ): Resource<Any> = model.accountRepository.sendCodeForRegisterByPhoneAppBotion(
        regionCode, mobile, captchaId, lotNumber, captchaOutput, passToken, genTime
    )
}
