package com.yh.dbj.bean.sport

import checker.MatchNameChecks
import com.yh.dbj.bean.response.im.ImEvent
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import imtime.BetTextFormatter
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/*
 * The IM platform's side of [Event] (the older OB/IM version, ImSportViewModel and its pieces, which
 * alone call it): IM is no SportPlatform of this version, so this file stays out of the build with them.
 */

/**
 * Only IM events are checked for exclusive leagues.
 */
fun Event.isIMExclusiveGame(): Boolean {
    return sportPlatform == SportPlatform.IM && MatchNameChecks.isImExclusiveLeague(league.name)
}

/**
 * Builds an IM event; isRollBall comes from the market, which overrides matchGroup and
 * sets isKickOff.
 */
fun Event.Companion.translateFromIm(sportType: SportType, imEvent: ImEvent): Event {
    // 赛事时间按东八区解析
    val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
    // The date string has no zone, so it is read as UTC+8 wall time, e.g. 12:00:00 becomes
    // 04:00 UTC in epoch milliseconds.
    sdf.timeZone = TimeZone.getTimeZone("GMT+08:00")
    val currentTime = Date().time
    val eventTime = sdf.parse(imEvent.eventDate)?.time ?: currentTime
    val isRollBall = imEvent.market == ImMatchGroup.ROLLING_BALL
    val matchGroup: MatchGroup
    val gameClockStr: String
    val homeTeamName: String
    val awayTeamName: String
    // Outright events have no teams or clock, so names and the clock are blank and the
    // group is CHAMPION unless the market is rolling ball.
    if (imEvent.outrightEventName.isNullOrEmpty()){
        // 非冠军赛事
        matchGroup = imEvent.market.matchGroup
        gameClockStr = BetTextFormatter.formatText(imEvent.market, imEvent.RBTime)
        homeTeamName = imEvent.homeTeam
        awayTeamName = imEvent.awayTeam
    }else{
        // 冠军赛事
        matchGroup = MatchGroup.CHAMPION
        gameClockStr = ""
        homeTeamName = ""
        awayTeamName = ""
    }
    val homeScore: String
    val awayScore: String
    var setGamesScore: String? = ""
    // Scores are filled only when both sides are present; otherwise both stay empty
    // strings.
    if (imEvent.homeScore != null && imEvent.awayScore != null){
        when(sportType) {
            SportType.TENNIS -> {
                val extraInfo = imEvent.extraInfo
                if (extraInfo != null) {
                    // toString() of a null value gives "null", so this maps a missing
                    // point value to an empty string.
                    homeScore = if(extraInfo.hPoints.toString() == "null") "" else extraInfo.hPoints.toString()
                    awayScore = if(extraInfo.aPoints.toString() == "null") "" else extraInfo.aPoints.toString()
                }else{
                    homeScore = ""
                    awayScore = ""
                }
                // Tennis scores: the point fields hold the current game, the last
                // relatedScores entry holds the current set's games, and
                // homeScore/awayScore hold sets won. This gives e.g. "盘:   2 - 1     局:
                // 4 - 3".
                val relatedScores = imEvent.relatedScores
                val setScore: String
                if (relatedScores != null && relatedScores.isNotEmpty()) {
                    val lastSetGameScore = relatedScores[relatedScores.size - 1]
                    setScore = "${lastSetGameScore.homeScore} - ${lastSetGameScore.awayScore}"
                } else {
                    setScore = ""
                }
                val currentGameScore = "盘:   ${imEvent.homeScore} - ${imEvent.awayScore}"
                val currentSetScore = "局:   $setScore"

                setGamesScore = "$currentGameScore     $currentSetScore"
            }
            SportType.VOLLEYBALL, SportType.PING_PONG, SportType.BADMINTON -> {
                // 局分数
                // 排球/乒乓球/羽毛球 -> 显示现在小局比分
                val relatedScores = imEvent.relatedScores
                // The last relatedScores entry is the current game's points, and the
                // top-level scores become the "局" text of games won.
                if (relatedScores != null && relatedScores.isNotEmpty()) {
                    val lastSetGameScore = relatedScores[relatedScores.size - 1]
                    homeScore = "${lastSetGameScore.homeScore}"
                    awayScore = "${lastSetGameScore.awayScore}"
                } else {
                    homeScore = ""
                    awayScore = ""
                }
                setGamesScore = "局:    ${if (imEvent.homeScore.toString() == "null") "" else imEvent.homeScore}" +
                        " - ${if (imEvent.awayScore.toString() == "null") "" else imEvent.awayScore}"
            }
            else -> {
                homeScore = if(imEvent.homeScore.toString() == "null") "" else imEvent.homeScore.toString()
                awayScore = if(imEvent.awayScore.toString() == "null") "" else imEvent.awayScore.toString()
            }
        }
    }else{
        homeScore = ""
        awayScore = ""
    }
    return Event(
            originalEvent = imEvent,
            id = imEvent.eventId,
            sportType = sportType,
            matchGroup = if (isRollBall) MatchGroup.ROLLING_BALL else matchGroup,
            league = League(imEvent.competition.competitionId, imEvent.competition.competitionName, ""),
            eventDate = eventTime,
            gamePeriodId = BetTextFormatter.toPeriod(imEvent.RBTime),
            gamePeriod = BetTextFormatter.formatRbTime(imEvent.RBTime),
            gameTime = gameClockStr,
            homeTeamId = imEvent.homeTeamId,
            homeTeamName = homeTeamName,
            homeTeamScore = homeScore,
            awayTeamId = imEvent.awayTeamId,
            awayTeamName = awayTeamName,
            awayTeamScore = awayScore,
            totalMarketCount = imEvent.totalMarketLineCount,
            isKickOff = isRollBall,
            subScoreGroup = mutableListOf(),
            setGameScore = setGamesScore,
            sportPlatform = SportPlatform.IM
    )
}
