package com.yh.dbj.bean.response.go.leagues

/** One GO league on sale: id, name, logo and match count. */
data class LeaguesList(
    val id: Long = 0,
    val name: String = "",
    val logoUrl: String = "",
    val count: Int = 0
)
