package com.yh.dbj.bean.request

/** Games/GetGameSchedule*: the match results of a data source between two dates. */
data class MatchResultRequest(
    val source: Int,
    val startTime: String,
    val endTime: String
)
