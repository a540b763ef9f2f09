package com.yh.dbj.bean.response

/** 聊天消息的操作类型 (ChatroomContent.operation). */
enum class ChatroomContentOperation(val type: Int) {
    Chat(0),
    OpenChatRoom(1),
    CloseChatroom(2),
    DonateMessage(3),
    SystemBlockMessage(4),
    SystemDisplayMessage(5)
}
