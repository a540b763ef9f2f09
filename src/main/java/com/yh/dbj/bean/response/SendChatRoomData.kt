package com.yh.dbj.bean.response

/** A chat message sent on the chat hub (Chat): who, to which room, extra data (JSON) and content. */
data class SendChatRoomData(
    val nickName: String,
    val userName: String,
    val avatar: String,
    val chatroomCode: String?,
    val extraData: String,
    val content: ChatroomContent,
    val coinType: Int
)
