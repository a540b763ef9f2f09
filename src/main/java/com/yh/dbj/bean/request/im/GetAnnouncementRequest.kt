/*
 * Holds an Int ordering code and a Long timestamp for announcements, with no authentication
 * fields.
 */
package com.yh.dbj.bean.request.im

data class GetAnnouncementRequest(
    val orderBy: Int,
    val timeStamp: Long
)
