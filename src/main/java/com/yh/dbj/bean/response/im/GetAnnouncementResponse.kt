/*
 * Response carrying a list of announcements, plus the server time and status fields that
 * BaseResponse requires.
 */
package com.yh.dbj.bean.response.im

import com.google.gson.annotations.SerializedName

data class GetAnnouncementResponse(
    @SerializedName("Announcement")
    val announcement: List<Announcement>,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
): BaseResponse
