package com.yh.dbj.bean.request

import java.security.MessageDigest

/**
 * 一键注册 V2: the device's IP and position plus the signature. md5Sign is the lowercase hex MD5 of
 * the signed fields; callers copy it into sign before sending.
 */
data class AutoRegisterV2Request(
    val ip: String,
    val lon: String,
    val lat: String,
    var sign: String
) {
    val md5Sign: String
        get() = MessageDigest.getInstance("MD5")
            .digest("ip=$ip&lat=$lat&lon=$lon".toByteArray(Charsets.UTF_8))
            .joinToString("") { "%02x".format(it) }
}
