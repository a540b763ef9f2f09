/*
 * Passes the region code and mobile straight to the repository's sendCode and returns its result
 * as Resource<Any>.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource

/**
 * 发送短信验证码
 */
class SendCodeRequest2(private val model: AccountViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend fun sendCode(regionCode: String, mobile: String): Resource<Any> =
        model.accountRepository.sendCode(regionCode, mobile) as Resource<Any>
}
