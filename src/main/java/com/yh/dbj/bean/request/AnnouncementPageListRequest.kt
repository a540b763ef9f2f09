package com.yh.dbj.bean.request

/**
 * 公告分页.
 */
data class AnnouncementPageListRequest(
    val page: Int,
    val size: Int
)
