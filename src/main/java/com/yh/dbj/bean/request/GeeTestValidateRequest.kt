/*
 * Carries the three GeeTest captcha result strings for server-side validation.
 */
package com.yh.dbj.bean.request

data class GeeTestValidateRequest(
    val challenge: String,
    val seccode: String,
    val validate: String
)
