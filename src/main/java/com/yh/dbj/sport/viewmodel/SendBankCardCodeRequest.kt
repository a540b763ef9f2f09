/*
 * Asks the AccountViewModel's account repository for the bank-card binding SMS code and returns
 * its Resource cast to Resource<Any>.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource

/**
 * 发送银行卡绑定验证码
 */
class SendBankCardCodeRequest(private val model: AccountViewModel) {
    @Suppress("UNCHECKED_CAST")
    suspend fun sendBankCardCode(regionCode: String, mobile: String): Resource<Any> =
        model.accountRepository.sendSmsCodeForBankCardBinding(regionCode, mobile) as Resource<Any>
}
