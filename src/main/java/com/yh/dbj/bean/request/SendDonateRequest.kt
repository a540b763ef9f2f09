package com.yh.dbj.bean.request

/** chat API SendDonate: a gift to the streamer in a room. */
data class SendDonateRequest(
    val chatroomCode: String,
    val streamerId: Int,
    val donateId: Int,
    val quantity: Int,
    val price: Double
)
