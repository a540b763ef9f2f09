package com.yh.dbj.bean.request

/**
 * 退出登录: the refresh token to revoke.
 */
data class LogoutRequest(
    val refreshToken: String
)
