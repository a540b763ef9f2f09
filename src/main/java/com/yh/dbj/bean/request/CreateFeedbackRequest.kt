package com.yh.dbj.bean.request

/**
 * 提交意见反馈.
 */
data class CreateFeedbackRequest(
    val title: String?,
    val content: String?
)
