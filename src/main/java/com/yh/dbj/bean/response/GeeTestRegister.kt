package com.yh.dbj.bean.response

import org.json.JSONObject

/**
 * 极验注册 (API 1): the challenge the GeeTest dialog starts from. success is set by the caller
 * from offline before toJSON hands it to the SDK.
 */
data class GeeTestRegister(
    var success: Int = 0,
    val offline: Boolean? = null,
    val gt: String? = null,
    val challenge: String? = null,
    val newCaptcha: Boolean = true
) {
    fun toJSON(): JSONObject = JSONObject()
        .put("success", success)
        .put("gt", gt)
        .put("challenge", challenge)
        .put("new_captcha", newCaptcha)
}
