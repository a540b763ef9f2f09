/*
 * Presents a SportEvent record as an Event, reading most members through to the record on every
 * access, while the home score, away score and logo setters write back into it. The feed clock is
 * parsed once by clockSeconds when the wrapper is built, and that moment is recorded.
 * refreshScheduleTime then advances gameTime from that moment. periodCompetitionTimePair shows the
 * running clock when the timer applies, and otherwise the feed's own gameTime text.
 */
package com.yh.dbj.bean.event

import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.NamiPeriodType
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.bean.sport.Event as SportEvent

/**
 * An FB or PANDA match: the [SportEvent] record their feeds translate into, seen as an [Event]. The
 * running period is the record's period text and common period; the clock is its game time.
 */
class SportEventImp(val event: SportEvent) : Event {
    override val originalEvent: Any get() = event.originalEvent
    override val id: Long get() = event.id
    override val sportType: SportType get() = event.sportType
    override val matchGroup: MatchGroup get() = event.matchGroup
    override val league: League get() = event.league
    override val eventDate: Long get() = event.eventDate
    /**
     * Built fresh on each read; a null period text becomes empty and a null period id becomes
     * DEFAULT.
     */
    override val sportPeriodType: SportPeriodType
        get() = NamiPeriodType(event.gamePeriod.orEmpty(), event.gamePeriodId ?: MatchPeriod.DEFAULT)
    /** The feed's clock (event.gameTime is its mm:ss text, or a word when there is no clock) and when it came. */
    private val feedClock: Long? = clockSeconds(event.gameTime)
    /**
     * Taken at construction, so elapsed time is counted from when this wrapper was made.
     */
    private val feedClockAt: Long = System.currentTimeMillis()
    override var gameTime: Long = feedClock ?: 0L
    /**
     * The timer runs only for a kicked-off match whose feed text gave a clock.
     */
    override val isStartMatchPeriodTimer: Boolean get() = event.isKickOff && feedClock != null
    override val periodCompetitionTimePair: Pair<String, String>
        get() = Pair(event.gamePeriod.orEmpty(), if (isStartMatchPeriodTimer) clockText(gameTime) else event.gameTime.orEmpty())

    override fun refreshScheduleTime() {
        val clock = feedClock ?: return
        // Example: a feed clock of 600 s and 90,500 ms since feedClockAt give 600 + 90 = 690.
        // Integer division drops the partial second. Without a clock, or before kick-off, gameTime
        // is left unchanged.
        if (event.isKickOff) gameTime = clock + (System.currentTimeMillis() - feedClockAt) / 1000
    }
    override val homeTeamId: Int get() = event.homeTeamId
    override val homeTeamName: String get() = event.homeTeamName
    /**
     * Writes go into the shared record, so any other holder of the same event sees them.
     */
    override var homeTeamScore: String?
        get() = event.homeTeamScore
        set(value) { event.homeTeamScore = value }
    override val awayTeamId: Int get() = event.awayTeamId
    override val awayTeamName: String get() = event.awayTeamName
    override var awayTeamScore: String?
        get() = event.awayTeamScore
        set(value) { event.awayTeamScore = value }
    override val totalMarketCount: Int get() = event.totalMarketCount
    override val isKickOff: Boolean get() = event.isKickOff
    override val subScoreGroup: List<Int>? get() = event.subScoreGroup
    override val sportPlatform: SportPlatform get() = event.sportPlatform
    override var logoUrl: String?
        get() = event.logoUrl
        set(value) { event.logoUrl = value }
    override val setGameScore: String? get() = event.setGameScore
    override val isSoccerPk: Boolean get() = event.sportType == SportType.SOCCER && event.isInPenalty()

    override val isKickOffAndGameStart: Boolean get() = event.isKickOffAndGameStart()
}
