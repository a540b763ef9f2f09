package com.yh.dbj.bean.request

/**
 * 公告弹窗详情.
 */
data class AnnouncementModelRequest(
    val id: Int
)
