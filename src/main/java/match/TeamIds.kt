package match

/** The league and the two teams of the match a panel shows, by id. */
data class TeamIds(
    val leagueId: Long,
    val homeTeamId: Int,
    val awayTeamId: Int
)
