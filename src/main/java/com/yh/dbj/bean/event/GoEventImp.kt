package com.yh.dbj.bean.event

import checker.MatchNameChecks
import com.yh.dbj.bean.response.StreamingInfo
import com.yh.dbj.bean.response.go.GoBlock
import com.yh.dbj.bean.response.go.GoEvent
import com.yh.dbj.bean.response.go.GoOdds
import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.NamiPeriodType
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.GoDefaultPeriodType
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.go.GoTennisPeriodType
import com.yh.dbj.constant.go.GoVolleyBallPeriodType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

/**
 * A GO match: the GO event ([goEvent], team a at home, team b away) with its markets (blocks), odds
 * keyed "<betTypeId>_<column>_<plate>" and players, seen as an [Event]. Every field can be set, so
 * a copy can be made field by field.
 */
class GoEventImp(
    val goEvent: GoEvent,
    val goMarketList: List<GoBlock>?,
    val leagues: List<GoEvent.LeagueInfo>?,
    val teams: List<GoEvent.TeamInfo>?,
    val goBlockList: List<GoBlock>?,
    val goOddMap: Map<String, GoOdds>?,
    val goPlayerMap: Map<String, String>?,
    /** Live scores by key ("odds", …: home h, away a) and the stream of the match, once known. */
    val channelInfo: ChannelInfo? = null
) : Event {

    /** A match from a GO list; missing logos are GO's own logo files under [baseUrl]. */
    constructor(goEvent: GoEvent, baseUrl: String) : this(
        goEvent,
        goEvent.blocks,
        listOfNotNull(goEvent.linfo),
        listOfNotNull(goEvent.ainfo, goEvent.binfo),
        goEvent.blocks,
        goEvent.odds,
        goEvent.players,
        if (goEvent.scores != null || goEvent.live != null) ChannelInfo(goEvent.scores.orEmpty(), goEvent.live) else null
    ) {
        league = League(
            goEvent.lid ?: 0L,
            goEvent.linfo?.name.orEmpty(),
            "",
            goEvent.linfo?.logoUrl ?: "$baseUrl/logo/league/${goEvent.lid}.png"
        )
        logoUrl = league.url
    }

    data class ChannelInfo(
        val scoresMap: Map<String, Score>,
        val streamingInfo: StreamingInfo?
    ) : java.io.Serializable {
        data class Score(val h: String, val a: String) : java.io.Serializable
    }

    override var originalEvent: Any = goEvent
    override var id: Long = goEvent.mid ?: 0L
    override var sportType: SportType = goEvent.sid?.let { GoSportType.fromId(it)?.sportType } ?: SportType.SOCCER
    override var isKickOff: Boolean = goEvent.mt == GoMatchGroup.ROLLING_BALL.id
    override var matchGroup: MatchGroup =
        if (isKickOff) MatchGroup.ROLLING_BALL
        else goEvent.mt?.let { GoMatchGroup.fromId(it)?.matchGroup } ?: MatchGroup.EARLY
    override var league: League = League(goEvent.lid ?: 0L, goEvent.linfo?.name.orEmpty(), "", goEvent.linfo?.logoUrl)

    /** Kick-off in epoch milliseconds (GO sends seconds). */
    override var eventDate: Long = goEvent.bt?.let { if (it < 100_000_000_000L) it * 1000 else it } ?: 0L
    /**
     * GO's live period (period) as its tennis and volleyball period types read it, a soccer or basketball half as its
     * GoDefaultPeriodType (the half's name is the period text); other sports by kick-off alone.
     */
    override var sportPeriodType: SportPeriodType = when {
        goEvent.period != null && sportType == SportType.TENNIS -> GoTennisPeriodType.fromId(goEvent.period)
        goEvent.period != null && sportType == SportType.VOLLEYBALL -> GoVolleyBallPeriodType.fromId(goEvent.period)
        goEvent.period != null && isKickOff && (sportType == SportType.SOCCER || sportType == SportType.BASKETBALL) ->
            GoDefaultPeriodType.fromId(goEvent.period).let { half ->
                NamiPeriodType(half.desc, when (half) {
                    GoDefaultPeriodType.FIRST_HALF -> MatchPeriod.FIRST_HALF
                    GoDefaultPeriodType.SECOND_HALF -> MatchPeriod.SECOND_HALF
                    else -> MatchPeriod.DEFAULT
                })
            }
        else -> NamiPeriodType("", if (isKickOff) MatchPeriod.DEFAULT else MatchPeriod.NOT_STARTED)
    }

    /** The live clock in seconds (GO sends it in clock), and when it came. */
    override var gameTime: Long = goEvent.clock?.toLong() ?: 0L
    private val feedClockAt: Long = System.currentTimeMillis()
    override val isStartMatchPeriodTimer: Boolean get() = isKickOff && goEvent.clock != null
    /** The half's name and the clock; a match not kicked off reads 未开赛, as FB's. */
    override val periodCompetitionTimePair: Pair<String, String>
        get() = Pair((sportPeriodType as? NamiPeriodType)?.desc.orEmpty(),
            if (isStartMatchPeriodTimer) clockText(gameTime) else if (isKickOff) "" else "未开赛")

    override fun refreshScheduleTime() {
        val clock = goEvent.clock ?: return
        if (isKickOff) gameTime = clock.toLong() + (System.currentTimeMillis() - feedClockAt) / 1000
    }
    override var homeTeamId: Int = goEvent.aid?.toInt() ?: 0
    override var homeTeamName: String = goEvent.ainfo?.name.orEmpty()
    override var homeTeamScore: String? = goEvent.ascore?.toString()
    override var awayTeamId: Int = goEvent.bid?.toInt() ?: 0
    override var awayTeamName: String = goEvent.binfo?.name.orEmpty()
    override var awayTeamScore: String? = goEvent.bscore?.toString()
    override var totalMarketCount: Int = goEvent.blocks?.size ?: 0
    override var subScoreGroup: List<Int>? = null
    override var setGameScore: String? = null
    override var sportPlatform: SportPlatform = SportPlatform.GO
    override var logoUrl: String? = league.url
    override var isSoccerPk: Boolean = sportType == SportType.SOCCER && MatchNameChecks.isPenaltyPeriod(periodCompetitionTimePair.first)

    override val isKickOffAndGameStart: Boolean
        get() = isKickOff && sportPeriodType.matchPeriod != MatchPeriod.NOT_STARTED
}
