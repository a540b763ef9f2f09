package com.yh.dbj.bean.request

/**
 * 绑定手机.
 */
data class SetMobileRequest(
    val regionCode: String,
    val phoneNumber: String,
    val code: String
)
