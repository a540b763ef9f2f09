package com.yh.dbj.bean.response

/** Names and logos of a match's teams and league, as the score pages show them. */
data class LeagueAndTeamInfo(
    val awayTeamName: String = "",
    val awayTeamLogo: String = "",
    val homeTeamName: String = "",
    val homeTeamLogo: String = "",
    val leagueName: String = "",
    val leagueLogo: String = ""
)
