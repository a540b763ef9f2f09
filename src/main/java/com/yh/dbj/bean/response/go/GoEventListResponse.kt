package com.yh.dbj.bean.response.go

/** GO api/match/list and api/favorite/list: one page of matches. */
data class GoEventListResponse(
    val current: Int? = null,
    val total: Int? = null,
    val totalPage: Int? = null,
    val list: List<GoEvent>? = null
)
