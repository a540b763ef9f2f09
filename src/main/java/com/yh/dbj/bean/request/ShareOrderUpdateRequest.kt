package com.yh.dbj.bean.request

/** chat API ShareOrder/Update */
data class ShareOrderUpdateRequest(
    val chatroomCode: String,
    val billNo: String
)
