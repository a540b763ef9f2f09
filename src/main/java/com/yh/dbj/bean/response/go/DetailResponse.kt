package com.yh.dbj.bean.response.go

/** GO api/match/detail: the match with all its markets. */
data class DetailResponse(
    val match: GoEvent? = null,
    val marketLines: List<GoBlock>? = null,
    val odds: Map<String, GoOdds>? = null
)
