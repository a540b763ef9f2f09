package com.yh.dbj.bean.response

/** The content of a chat message: its operation (ChatroomContentOperation type) and text. */
data class ChatroomContent(
    val operation: Int,
    val text: String
)
