package com.yh.dbj.bean.request.go

/** GO api/match/list: matches of a group (live, today, early, …) and sport, by leagues, paged. */
data class MatchesRequest(
    val matchGroup: Int,
    val sportType: Int,
    val orderBy: Int,
    val leagueIds: List<Long>,
    val current: Int? = null,
    val pageSize: Int? = null,
    val beginTime: Int? = null,
    val endTime: Int? = null
)
