package com.yh.dbj.bean.event

import com.yh.dbj.bean.sport.League
import com.yh.dbj.constant.NamiPeriodType
import com.yh.dbj.constant.SportPeriodType
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

/**
 * The placeholder event: stands in where a list has no match for an id, so callers need no null
 * checks. It has id 0, no teams, no scores and no markets, and is never live.
 */
class OtherEventImp : Event {
    override val originalEvent: Any = Unit
    override val id: Long = 0L
    override val sportType: SportType = SportType.OTHER
    override val matchGroup: MatchGroup = MatchGroup.EARLY
    override val league: League = League(0L, "", "")
    override val eventDate: Long = 0L
    override val sportPeriodType: SportPeriodType = NamiPeriodType("")
    override var gameTime: Long = 0L
    override val periodCompetitionTimePair: Pair<String, String> = Pair("", "")
    override val homeTeamId: Int = 0
    override val homeTeamName: String = ""
    override var homeTeamScore: String? = null
    override val awayTeamId: Int = 0
    override val awayTeamName: String = ""
    override var awayTeamScore: String? = null
    override val totalMarketCount: Int = 0
    override val isKickOff: Boolean = false
    override val subScoreGroup: List<Int>? = null
    override val sportPlatform: SportPlatform = SportPlatform.FB
    override var logoUrl: String? = null

    override val isKickOffAndGameStart: Boolean = false
}
