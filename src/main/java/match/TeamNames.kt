package match

/** The league and the two teams of the match a panel shows, by name. */
data class TeamNames(
    val leagueName: String,
    val homeTeamName: String,
    val awayTeamName: String
)
