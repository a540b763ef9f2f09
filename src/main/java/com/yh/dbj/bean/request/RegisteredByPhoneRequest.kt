package com.yh.dbj.bean.request

/**
 * 手机号注册.
 */
data class RegisteredByPhoneRequest(
    val signPassword: String?,
    val phoneNumber: String?,
    val regionCode: String?,
    val code: String?,
    val invitationCode: String?,
    val adid: String?
)
