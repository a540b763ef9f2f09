package com.yh.dbj.bean.response.fb

/** FB bulletins, one page. */
data class BulletinResponse(
    val current: Int = 1,
    val size: Int = 0,
    val total: Int = 0,
    val records: List<Record> = emptyList()
) {
    data class Record(
        val id: String = "",
        val title: String = "",
        val content: String = "",
        val createTime: Long = 0
    )
}
