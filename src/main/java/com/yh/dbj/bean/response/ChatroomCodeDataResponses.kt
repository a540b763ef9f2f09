package com.yh.dbj.bean.response

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 聊天室 of a match (chat API ChatroomCode): its code, whether the room and chatting are open, the
 * user's standing (role, black or white list) and the condition to speak and to share orders
 * (SpeakingConditions types, with the amount or VIP level they ask), and the streamer's name and
 * promotion image.
 */
@Parcelize
data class ChatroomCodeDataResponses(
    val chatroomCode: String = "",
    val chatroomEnabled: Boolean = true,
    val chatEnabled: Boolean = true,
    val accountRole: Int = RoleStatus.CommonUser.type,
    val isBlack: Boolean = false,
    val isWhiteList: Boolean = false,
    val chatConditionType: Int = SpeakingConditions.None.type,
    val condition: String = "",
    val shareOrderLimitationType: Int = SpeakingConditions.None.type,
    val shareOrderLimitation: String = "",
    val streamerNickName: String = "",
    val streamerPromotionUrl: String = ""
) : Parcelable
