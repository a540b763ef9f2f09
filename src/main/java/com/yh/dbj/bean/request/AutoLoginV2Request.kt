package com.yh.dbj.bean.request

import java.security.MessageDigest

/**
 * 一键注册账号登录 V2: the generated password plus its signature. md5Sign is the lowercase hex MD5
 * of the signed fields; callers copy it into sign before sending.
 */
data class AutoLoginV2Request(
    val passwordAutomatic: String,
    var sign: String
) {
    val md5Sign: String
        get() = MessageDigest.getInstance("MD5")
            .digest("passwordAutomatic=$passwordAutomatic".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
