package com.yh.dbj.bean.response

/** 未读数: inbox mails and announcements; screens count them down as items are read. */
data class UnreadCount(
    var inbox: Int = 0,
    var announcement: Int = 0
)
