package com.yh.dbj.belvinor.matchresult.bean

/**
 * The results of one league on one day (GetGameSchedule*, and the platforms' result lists): the
 * league and its matches. [teams] is a var: the result screen keeps only the finished matches.
 */
data class MatchResult(
    val leagueId: String = "",
    /** League name. */
    val league: String = "",
    /** First letter of the league name, for the league filter's index. */
    var firstCharacter: String = "",
    val leagueLogo: String? = null,
    var teams: List<Team> = emptyList()
) {
    /** One match of the league and its final score. */
    data class Team(
        val matchId: String = "",
        /** Kick-off in seconds. */
        val matchTime: Long = 0,
        /** The platform's match status id (CommonMatchStatus). */
        val matchStatus: Int = 0,
        val homeTeamName: String = "",
        val awayTeamName: String = "",
        val homeScore: Int = 0,
        val awayScore: Int = 0,
        val homeHalfScore: Int = 0,
        val awayHalfScore: Int = 0
    )
}
