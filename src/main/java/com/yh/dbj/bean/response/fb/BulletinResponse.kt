/*
 * Holds one page of bulletins as Gson reads it: the JSON list records lands in announcement.
 */
package com.yh.dbj.bean.response.fb

import com.google.gson.annotations.SerializedName

/** FB bulletins, one page. */
data class BulletinResponse(
    val current: Int = 1,
    val size: Int = 0,
    val total: Int = 0,
    @SerializedName("records")
    val announcement: List<Record> = emptyList()
) {
    /**
     * One bulletin; the JSON createTime lands in time, and time stays 0 when it is absent.
     */
    data class Record(
        val id: String = "",
        val title: String = "",
        val content: String = "",
        @SerializedName("createTime")
        val time: Long = 0
    )
}
