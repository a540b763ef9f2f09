package com.yh.dbj.bean.request

/**
 * 反馈/站内信分页.
 */
data class FeedbackPageListRequest(
    val type: Int,
    val pageIndex: Int,
    val pageSize: Int
)
