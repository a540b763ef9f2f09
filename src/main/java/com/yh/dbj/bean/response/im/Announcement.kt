/*
 * An announcement with posting, update and expiry dates kept as strings. Its announcementDetail
 * list holds the content once per language code.
 */
package com.yh.dbj.bean.response.im

import com.google.gson.annotations.SerializedName

data class Announcement(
    @SerializedName("AnnouncementDetail") val announcementDetail: List<AnnouncementDetail>,
    @SerializedName("AnnouncementId") val announcementId: Int,
    @SerializedName("DateUpdated") val dateUpdated: String,
    @SerializedName("ExpiryDate") val expiryDate: String,
    @SerializedName("PostingDate") val postingDate: String
)
