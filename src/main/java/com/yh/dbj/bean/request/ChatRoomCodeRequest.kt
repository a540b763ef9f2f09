package com.yh.dbj.bean.request

/** chat API ChatroomCode: the room of a match (source platform number, event id, sport). */
data class ChatRoomCodeRequest(
    val sourceNumber: Int?,
    val eventId: String,
    val sportId: Int
)
