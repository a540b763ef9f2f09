package com.yh.dbj.bean.request

/** chat API ShareOrder/Rank of a room. */
data class ShareOrderRankRequest(
    val chatroomCode: String,
    val sourceFrom: Int
)
