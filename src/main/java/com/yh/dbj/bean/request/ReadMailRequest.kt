package com.yh.dbj.bean.request

/**
 * 标记站内信已读: one id, or all when isSelectAll.
 */
data class ReadMailRequest(
    val id: String?,
    val isSelectAll: Boolean
)
