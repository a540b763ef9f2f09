/*
 * One language's text of an announcement, keyed by its language code.
 */
package com.yh.dbj.bean.response.im

import com.google.gson.annotations.SerializedName

data class AnnouncementDetail(
    @SerializedName("Content") val content: String,
    @SerializedName("LanguageCode") val languageCode: String
)
