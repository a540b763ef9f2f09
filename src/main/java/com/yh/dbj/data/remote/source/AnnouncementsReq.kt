package com.yh.dbj.data.remote.source

/**
 * GO 平台公告分页; isSiteRecommend 0 asks for every announcement.
 */
data class AnnouncementsReq(
    val size: Int,
    val current: Int,
    val isSiteRecommend: Int
)
