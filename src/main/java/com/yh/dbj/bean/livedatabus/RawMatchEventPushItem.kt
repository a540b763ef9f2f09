package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * The "MatchEventPush" hub push: something happened in a match ([type] 1 a goal, 8 the end of the
 * game), the [event] itself, and the match's team names and logos as FB and as OB (PANDA) name
 * them.
 */
data class RawMatchEventPushItem(
    val type: Int,
    val matchId: String?,
    val event: Event,
    val fbTeams: Teams,
    val obTeams: Teams
) : LiveEvent {
    /** [position] 1 the home team, 2 the away team; [time] the minute; the scores after it. */
    data class Event(
        val time: Int,
        val position: Int,
        val playerName: String?,
        val homeScore: Int,
        val awayScore: Int
    )

    data class Teams(
        val home: String?,
        val homeEn: String?,
        val homeLogo: String?,
        val away: String?,
        val awayEn: String?,
        val awayLogo: String?
    )
}
