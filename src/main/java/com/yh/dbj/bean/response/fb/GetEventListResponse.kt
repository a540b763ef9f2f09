package com.yh.dbj.bean.response.fb

/** FB match/getList: one page of matches. */
data class GetEventListResponse(
    val current: Int = 1,
    val size: Int = 0,
    val total: Int = 0,
    val records: List<FbEvent> = emptyList()
) {
    /** the number of pages of this size (the last page may be short) */
    val pageTotal: Int get() = if (size > 0) (total + size - 1) / size else 0
}
