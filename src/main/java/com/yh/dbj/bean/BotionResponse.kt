package com.yh.dbj.bean

/**
 * The result the behaviour captcha (Botion) gives after a successful check, passed on to the
 * server for verification (names as the captcha's JSON has them).
 */
data class BotionResponse(
    val captcha_id: String,
    val lot_number: String,
    val captcha_output: String,
    val pass_token: String,
    val gen_time: String
)
