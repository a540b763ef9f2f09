package com.yh.dbj.bean.response

/** api/sports/v2/matches/basketball/score: live info of the basketball matches asked for. */
class SupportInfoListBasketball : ArrayList<SupportInfoListBasketball.GameSupportInfo>() {
    data class GameSupportInfo(
        /** the platform's event id of the match, as text */
        val gameInfoId: String = "",
        val leagueAndTeamInfo: LeagueAndTeamInfo? = null,
        val matchId: String = "",
        val streamingInfo: StreamingInfo? = null,
        val matchTime: Long = 0,
        val updateTime: Long = 0,
        val period: Int = 0,
        val periodText: String = "",
        val score: ScoreBasketball? = null
    )
}
