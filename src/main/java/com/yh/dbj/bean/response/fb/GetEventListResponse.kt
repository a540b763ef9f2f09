package com.yh.dbj.bean.response.fb

/** FB match/getList: one page of matches. */
data class GetEventListResponse(
    val current: Int = 1,
    val size: Int = 0,
    val total: Int = 0,
    val records: List<FbEvent> = emptyList()
)
