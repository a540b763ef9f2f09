package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A chat-room push of the recent messages on entering a room (commandType 2000).
 */
data class ReceiveHistoryMessage(
    val commandType: Int,
    val timeStamp: Long?,
    val data: List<MessageData>
) : LiveEvent
