package com.yh.dbj.bean.event

import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import java.io.Serializable

/**
 * One match as the sport pages show it, whatever platform sent it. Each platform's implementation
 * keeps its feed object in originalEvent and reads the rest from it; OtherEventImp is the
 * placeholder for a match that is not (or no longer) in a list.
 *
 * sportPeriodType is the running period (its matchPeriod tells halves, half time, not started);
 * gameTime the match clock in seconds, which the list's timers advance while isStartMatchPeriodTimer
 * (gameTime += the tick) or refreshScheduleTime brings up to date; periodCompetitionTimePair the
 * period text and the clock text shown side by side. Scores are texts and may be empty before kick-off; subScoreGroup holds the set or
 * game scores home, away, home, away, … for set-based sports.
 */
interface Event : Serializable {
    val originalEvent: Any
    val id: Long
    val sportType: SportType
    val matchGroup: MatchGroup
    val league: League
    val eventDate: Long
    val sportPeriodType: SportPeriodType
    var gameTime: Long
    val periodCompetitionTimePair: Pair<String, String>
    val homeTeamId: Int
    val homeTeamName: String
    var homeTeamScore: String?
    val awayTeamId: Int
    val awayTeamName: String
    var awayTeamScore: String?
    val totalMarketCount: Int
    val isKickOff: Boolean
    val subScoreGroup: List<Int>?
    val sportPlatform: SportPlatform
    var logoUrl: String?

    /** The set or game score text of set-based sports, when the platform gives one. */
    val setGameScore: String? get() = null

    /** A football match in play. */
    val isSoccerRollingBall: Boolean get() = sportType == SportType.SOCCER && isKickOff

    /** A football match in its penalty shootout. */
    val isSoccerPk: Boolean get() = false

    /** A virtual (FIFA e-sports) football match. */
    val isFIFA: Boolean get() = league.name.contains("FIFA", ignoreCase = true)

    /**
     * Live and past the pre-game periods.
     */
    val isKickOffAndGameStart: Boolean

    /** The match clock is running (live, in a period with a clock, not at a break). */
    val isStartMatchPeriodTimer: Boolean get() = false

    /** Brings [gameTime] up to now while the clock runs (the feed's clock plus the time since). */
    fun refreshScheduleTime() {}
}

/** A clock in seconds as the lists show it, mm:ss. */
internal fun clockText(seconds: Long): String =
    "${app.core.formatTwoDigits(seconds / 60)}:${app.core.formatTwoDigits(seconds % 60)}"

/** The seconds of a mm:ss clock text, or null when the text is no clock ("", "未开赛", a break). */
internal fun clockSeconds(text: String?): Long? {
    val parts = text?.split(":") ?: return null
    if (parts.size != 2) return null
    val minutes = parts[0].trim().toLongOrNull() ?: return null
    val seconds = parts[1].trim().toLongOrNull() ?: return null
    return minutes * 60 + seconds
}
