package com.yh.dbj.bean.request.panda.matches

/** PANDA 赛事列表 of some leagues (tid, comma separated) from a start time. */
data class LeagueFilterMatchesPageRequest(
    val current: Int?,
    val size: Int,
    val euid: String,
    val cuid: String?,
    val sort: Int,
    val type: Int,
    val tid: String?,
    val md: String? = null
)
