package com.yh.dbj.bean.response

/** api/sports/v2/matches/football/score: live info of the football matches asked for. */
class SupportInfoListFootball : ArrayList<SupportInfoListFootball.GameSupportInfo>() {
    data class GameSupportInfo(
        /** the platform's event id of the match, as text */
        val gameInfoId: String = "",
        val matchId: String = "",
        val leagueAndTeamInfo: LeagueAndTeamInfo? = null,
        val streamingInfo: StreamingInfo? = null,
        val matchTime: Long = 0,
        val updateTime: Long = 0,
        val score: ScoreFootball? = null
    )
}
