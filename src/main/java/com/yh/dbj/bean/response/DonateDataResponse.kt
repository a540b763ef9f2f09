package com.yh.dbj.bean.response

/** 礼物 (chat API DonateList): id, name, logo, price (as text) and its animation. */
data class DonateDataResponse(
    val donateId: Int = 0,
    val donateItemName: String = "",
    val donateItemLogo: String = "",
    val donateItemPrice: String = "",
    val donateItemAnimation: String = ""
)
