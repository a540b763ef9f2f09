package com.yh.dbj.bean.request.go

/** GO api/match/results: finished matches, paged, by match ids and sport. */
data class MatchResultsRequest(
    val current: Int,
    val size: Int,
    val mids: List<String>,
    val sportId: Int,
    val type: Int
)
