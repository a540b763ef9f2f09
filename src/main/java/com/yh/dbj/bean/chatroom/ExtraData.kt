package com.yh.dbj.bean.chatroom

/**
 * The sender's extra data a chat-room message carries (as JSON): the name tag, the VIP level,
 * whether the sender is the streamer, the gift of a donate (-1 for none) and a shared bet.
 */
data class ExtraData(
    val tagName: String?,
    val vip: Int,
    val isStreamer: Boolean,
    val donateItemId: Int,
    val donateNumber: Long,
    val betInfoExtra: BetInfoExtra?
)
