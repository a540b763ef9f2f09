package com.yh.dbj.bean

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * An announcement of the platform: title, HTML content, when it was sent, and whether it was read
 * (status 1). Passed to the detail screen as a Parcelable.
 */
@Parcelize
data class Announcement(
    val id: Long = 0,
    val title: String = "",
    val content: String = "",
    val sendTime: String = "",
    var status: Int = 0
) : Parcelable
