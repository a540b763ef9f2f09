package com.yh.dbj.bean.request

/**
 * 刷新令牌.
 */
data class RefreshTokenRequest(
    val refreshToken: String
)
