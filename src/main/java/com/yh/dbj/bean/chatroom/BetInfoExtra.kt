package com.yh.dbj.bean.chatroom

import com.yh.dbj.bean.ShareOrderBetInfo
import com.yh.dbj.bean.ShareOrderBetParameterInfos

/**
 * A bet shared into the chat room: what it shows ([betInfos]) and what following it
 * needs to find the same selection ([shareOrderBetParameterInfos]).
 */
data class BetInfoExtra(
    val betInfos: ShareOrderBetInfo,
    val shareOrderBetParameterInfos: ShareOrderBetParameterInfos
)
