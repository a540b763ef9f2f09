package com.yh.dbj.belvinor.leaguefilter.bean

/** One league's logo (api/sports/v2/matches/league-logo): the league id and the logo's address. */
data class LeagueLogo(
    val id: String = "",
    val url: String = ""
)
