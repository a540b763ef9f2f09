package com.yh.dbj.bean.request

/**
 * 发送绑定手机/银行卡的短信验证码.
 */
data class SendCodeMRequest(
    val regionCode: String?,
    val phoneNumber: String?
)
