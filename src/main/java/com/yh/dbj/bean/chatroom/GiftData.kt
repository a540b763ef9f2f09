package com.yh.dbj.bean.chatroom

/**
 * The gift picked in the donate panel: its id, logo, name, unit price and rule text.
 */
data class GiftData(
    val donateId: Int,
    val donateItemLogo: String,
    val donateItemName: String,
    val donateItemPrice: String,
    val donateRule: String
)
