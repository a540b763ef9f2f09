package com.yh.dbj.bean.request.go

/** GO api/match/results: finished matches, paged, of a day (its date range) and sport. */
data class MatchResultsRequest(
    val current: Int,
    val size: Int,
    /** the day asked for, as its start and end date-times */
    val range: List<String>,
    val sportId: Int,
    val type: Int
)
