package com.yh.dbj.bean.request.panda.matches

/** PANDA 赛事列表 by page: sport (euid), token, order, type (live, today, early, …). */
data class MatchesPageRequest(
    val current: Int?,
    val size: Int,
    val euid: String,
    val cuid: String?,
    val sort: Int,
    val type: Int
)
