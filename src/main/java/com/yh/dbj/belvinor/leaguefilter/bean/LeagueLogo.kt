package com.yh.dbj.belvinor.leaguefilter.bean

/** The logo address of one league, by league id. */
data class LeagueLogo(
    val leagueId: String,
    val logoUrl: String
)
