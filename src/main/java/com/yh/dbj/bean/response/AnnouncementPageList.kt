package com.yh.dbj.bean.response

import com.yh.dbj.bean.Announcement

/** One page of announcements. */
data class AnnouncementPageList(
    val dataList: List<Announcement> = emptyList()
)
