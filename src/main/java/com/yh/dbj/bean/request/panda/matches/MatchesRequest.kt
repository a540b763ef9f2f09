package com.yh.dbj.bean.request.panda.matches

/** PANDA 滚球/冠军 list (not paged): sport (euid), token, order, type. */
data class MatchesRequest(
    val euid: String,
    val cuid: String?,
    val sort: Int,
    val type: Int
)
