/*
 * Forwards the region code and mobile to the repository's phone-binding SMS call and returns its
 * Resource directly.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource

/**
 * 发送手机绑定验证码
 */
class SendPhoneBindingCodeRequest(private val model: AccountViewModel) {
    suspend fun sendPhoneBindingCode(regionCode: String, mobile: String): Resource<Any> =
        model.accountRepository.sendSmsCodeForPhoneBinding(regionCode, mobile)
}
