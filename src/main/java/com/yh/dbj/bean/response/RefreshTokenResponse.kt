/*
 * Carries the access, agent access and refresh tokens as received.
 */
package com.yh.dbj.bean.response

data class RefreshTokenResponse(
    val accessToken: String,
    val agentAccessToken: String,
    val refreshToken: String
)
