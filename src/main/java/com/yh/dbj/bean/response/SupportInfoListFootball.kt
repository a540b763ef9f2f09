package com.yh.dbj.bean.response

/** api/sports/v2/matches/football/score: live info of the football matches asked for. */
class SupportInfoListFootball : ArrayList<SupportInfoListFootball.GameSupportInfo>() {
    data class GameSupportInfo(
        val gameId: String = "",
        val matchId: String = "",
        val leagueAndTeamInfo: LeagueAndTeamInfo? = null,
        val streamingInfo: StreamingInfo? = null,
        val matchTime: Long = 0,
        val updateTime: Long = 0,
        val score: ScoreFootball? = null
    ) {
        /** the match this entry is about (the platform's event id, as text) */
        fun getGameInfoId(): String = gameId
    }
}
