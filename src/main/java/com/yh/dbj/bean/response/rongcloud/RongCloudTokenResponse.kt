/*
 * Carries a RongCloud token reply: code, nullable token and user id.
 */
package com.yh.dbj.bean.response.rongcloud

data class RongCloudTokenResponse(
    val code: Int,
    val token: String?,
    val userId: String
)
