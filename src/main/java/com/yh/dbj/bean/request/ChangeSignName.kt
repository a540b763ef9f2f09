package com.yh.dbj.bean.request

/**
 * 修改账号名: the new name, the password and the current access token.
 */
data class ChangeSignName(
    val newSignName: String,
    val password: String,
    val accessToken: String
)
