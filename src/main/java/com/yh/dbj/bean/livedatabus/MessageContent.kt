package com.yh.dbj.bean.livedatabus

/**
 * What a chat-room message says: [operation] is a ChatroomContentOperation type (user text, donate,
 * system display or block message), [text] the text.
 */
data class MessageContent(
    val operation: Int,
    val text: String?
)
