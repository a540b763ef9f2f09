package com.yh.dbj.bean

/**
 * An error the behaviour captcha (Botion) reports: its code and message.
 */
data class BotionError(
    val code: String,
    val msg: String?
)
