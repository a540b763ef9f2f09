package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A chat-room push of one new message (commandType 1000).
 */
data class ReceiveSingleMessage(
    val commandType: Int,
    val timeStamp: Long?,
    val data: MessageData
) : LiveEvent
