package com.yh.dbj.bean.livedatabus

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import com.yh.dbj.bean.chatroom.ExtraData

/**
 * One chat-room message (also a live bullet): who sent it, its [content], and the sender's extra
 * data, which the chat room carries as a JSON string ([extraData] the user's tag, VIP level and
 * shared bet; [donateDataExtra] the gift of a donate message). [timeStamp] identifies a message.
 */
data class MessageData(
    val nickName: String? = null,
    val signName: String? = null,
    val chatroomCode: String? = null,
    @SerializedName("extraData")
    val extra: String? = null,
    val content: MessageContent,
    val timeStamp: Long? = null
) {
    val extraData: ExtraData?
        get() = parse(ExtraData::class.java)

    val donateDataExtra: DonateDataExtra?
        get() = parse(DonateDataExtra::class.java)

    private fun <T> parse(type: Class<T>): T? =
        if (extra.isNullOrEmpty()) null else runCatching { Gson().fromJson(extra, type) }.getOrNull()

    /** The gift a donate message sends, and how many. */
    data class DonateDataExtra(
        val donateItemId: Int?,
        val donateItemName: String?,
        val donateItemLogo: String?,
        val donateNumber: Int?
    )
}
