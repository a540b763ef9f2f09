package com.yh.dbj.bean.request

/** chat API ShareOrder/BestPlan of a room. */
data class ShareOrderBestPlanRequest(
    val chatroomCode: String,
    val sourceFrom: Int
)
