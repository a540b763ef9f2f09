package com.yh.dbj.bean.request

/**
 * 一键注册: the inviter's code, if any.
 */
data class AutoRegisterRequest(
    val invitationCode: String?
)
