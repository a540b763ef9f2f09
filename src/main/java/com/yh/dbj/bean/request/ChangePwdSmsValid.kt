package com.yh.dbj.bean.request

/**
 * 找回密码第二步 (短信): region code, phone number, the key of step one and the SMS code.
 */
data class ChangePwdSmsValid(
    val regionCode: String,
    val number: String,
    val key: String,
    val code: String
)
