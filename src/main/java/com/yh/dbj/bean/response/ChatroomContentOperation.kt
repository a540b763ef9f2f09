package com.yh.dbj.bean.response

/**
 * What a chatroom message asks for (`content.operation` carries [type]): a plain chat line, a
 * donation, a system notice shown as is, a system notice about a blocked user, and the screen's
 * own open/close of the chatroom panel.
 */
enum class ChatroomContentOperation(val type: Int) {
    Chat(1),
    DonateMessage(2),
    SystemDisplayMessage(3),
    SystemBlockMessage(4),
    OpenChatRoom(5),
    CloseChatroom(6);

    companion object {
        /** The operation of a message type, or null for a type this app does not know. */
        fun of(type: Int): ChatroomContentOperation? = values().firstOrNull { it.type == type }
    }
}
