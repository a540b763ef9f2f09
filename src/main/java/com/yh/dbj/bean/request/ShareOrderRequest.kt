package com.yh.dbj.bean.request

/** chat API ShareOrder/List: the user's shareable orders, paged. */
data class ShareOrderRequest(
    val pageNo: Int,
    val pageSize: Int,
    val sourceFrom: Int,
    val chatroomCode: String
)
