/*
 * Turns raw match records from two sports-data feeds, FbEvent and OBEvent, into one Event model
 * that the rest of the program reads. Each companion factory works out three things from its feed:
 * whether the match is live, a period value with a display label and clock text, and home and away
 * scores with an extra score line and a flat list of set scores. Both factories then fill the same
 * constructor. The instance methods only read the finished fields. They check the period enum, the
 * period label, or team and league names through MatchNameChecks.
 */
package com.yh.dbj.bean.sport

import checker.MatchNameChecks
import com.yh.dbj.bean.request.ob.OBEvent
import com.yh.dbj.bean.response.fb.FbEvent
import com.yh.dbj.bean.response.im.ImEvent
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbMatchPeriodType
import com.yh.dbj.constant.fb.FbScoreGroupType
import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.ob.ObPeriodType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import app.core.formatTwoDigits
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * One match, whichever feed it came from. originalEvent keeps the source FbEvent or OBEvent
 * object. gamePeriodId is the period enum, gamePeriod is its display label, and gameTime is the
 * clock text or the not-started text. subScoreGroup is a flat list of home and away set scores in
 * pairs, as [home1, away1, home2, away2, …]. setGameScore holds a display line, such as the set
 * and game summary for tennis. league, both team scores, setGameScore, sportPlatform and logoUrl
 * are var, so they can be changed after translation.
 */
data class Event(
    val originalEvent: Any,
    val id: Long,
    val sportType: SportType,
    val matchGroup: MatchGroup,
    var league: League,
    val eventDate: Long,
    val gamePeriodId: MatchPeriod?,
    val gamePeriod: String?,
    val gameTime: String?,
    val homeTeamId: Int,
    val homeTeamName: String,
    var homeTeamScore: String?,
    val awayTeamId: Int,
    val awayTeamName: String,
    var awayTeamScore: String?,
    val totalMarketCount: Int,
    val isKickOff: Boolean,
    val subScoreGroup: List<Int>?,
    var setGameScore: String?,
    var sportPlatform: SportPlatform,
    var logoUrl: String? = null): Serializable {
    /**
     * FIRST_HALF and SECOND_HALF are set only in the clock-based branch of either factory. Tennis,
     * volleyball, ping pong and badminton events get MatchPeriod.NULL, so the half checks are
     * false for them.
     */
    fun isSecondHalfGame(): Boolean {
        return gamePeriodId == MatchPeriod.SECOND_HALF
    }

    /**
     * Also true when gamePeriodId is null, NULL, HALF_TIME, DEFAULT or NOT_STARTED. Only
     * SECOND_HALF makes it false.
     */
    fun isNotSecondHalfGame(): Boolean {
        return gamePeriodId != MatchPeriod.SECOND_HALF
    }

    fun isFirstHalfGame(): Boolean {
        return gamePeriodId == MatchPeriod.FIRST_HALF
    }

    /**
     * Like isNotSecondHalfGame, this is the plain negation. It is true for every period except
     * FIRST_HALF.
     */
    fun isNotFirstHalfGame(): Boolean {
        return gamePeriodId != MatchPeriod.FIRST_HALF
    }

    /**
     * A null or empty label short-circuits to false, so MatchNameChecks.isPenaltyPeriod only ever
     * sees a non-empty label.
     */
    fun isInPenalty(): Boolean {
        return gamePeriod != null && gamePeriod.isNotEmpty() && MatchNameChecks.isPenaltyPeriod(gamePeriod)
    }
    /**
     * Both factories set gamePeriod to null on their not-started path and set isKickOff from the
     * same live flag. A not-started event therefore fails on either test. A live event passes
     * unless its label counts as pre-game.
     */
    fun isKickOffAndGameStart(): Boolean {
        if (isKickOff && gamePeriod != null && !MatchNameChecks.isPreGamePeriod(gamePeriod)) {
            return true
        }
        return false
    }

    /**
     * True if any one of the three names (home team, away team, league) passes the check. A single
     * matching name is enough.
     */
    fun isIMESport(): Boolean {
        return MatchNameChecks.isImESportName(homeTeamName) || MatchNameChecks.isImESportName(awayTeamName) || MatchNameChecks.isImESportName(league.name)
    }

    /**
     * Requires all three conditions together. Because only translateFromOb sets
     * SportPlatform.PANDA, an Event from translateFromFb always returns false here unless
     * sportPlatform is reassigned later.
     */
    fun isPMFIBA(): Boolean {
        return sportPlatform == SportPlatform.PANDA && sportType == SportType.BASKETBALL && MatchNameChecks.isFibaLeague(league.name)
    }

    /**
     * Same any-of-three rule as isIMESport, using the PM name check instead.
     */
    fun isPMESport(): Boolean {
        return MatchNameChecks.isPmESportName(homeTeamName) || MatchNameChecks.isPmESportName(awayTeamName) || MatchNameChecks.isPmESportName(league.name)
    }

    /**
     * Factories that build an Event from each feed's raw record. The caller passes the sport type
     * and the requested match group. Each factory may replace that group with ROLLING_BALL when
     * the feed says the match is live.
     */
    companion object {

        /**
         * Builds an Event from an FB record in three passes. First it works out the period, label
         * and clock from gameClock. Then it finds the scores in scoreGroups. Last it flattens the
         * SET_SCORE groups into the set-score list.
         */
        fun translateFromFb(sportType: SportType, matchGroup: MatchGroup, fbEvent: FbEvent): Event {
            // 没有比赛时钟时也视为走地
            val isRollBall = fbEvent.gameClock?.let { FbMatchPeriodType.fromId(it.matchPeriodId) } != FbMatchPeriodType.NOT_STARTED

            // The three outputs are declared as val without a value, so every branch below must
            // assign each of them exactly once.
            val gamePeriod: MatchPeriod
            val gamePeriodStr: String?
            val gameClockStr: String?
            if (matchGroup != MatchGroup.ROLLING_BALL && !isRollBall) {
                gamePeriod = MatchPeriod.NOT_STARTED
                gameClockStr = "未开赛"
                gamePeriodStr = null
            }else{
                // This branch is reached when there is no clock at all, because isRollBall is true
                // in that case. The event is then live but has no period information, so it gets
                // DEFAULT with empty strings.
                if (fbEvent.gameClock == null){
                    gamePeriodStr = ""
                    gameClockStr = ""
                    gamePeriod = MatchPeriod.DEFAULT
                }else{
                   // HALF_TIME.id is a collection of period ids. Half-time is checked before the
                   // sport split, so it overrides the per-sport labels for every sport.
                   if (FbMatchPeriodType.HALF_TIME.id.contains((fbEvent.gameClock.matchPeriodId))){
                       gameClockStr = FbMatchPeriodType.HALF_TIME.desc
                       gamePeriodStr = "休息"
                       gamePeriod = MatchPeriod.HALF_TIME
                   } else {
                       // Set-based sports get a label and no clock. Every other sport gets a
                       // minutes:seconds clock together with a half-based period.
                       when(sportType) {
                           SportType.TENNIS -> {
                               gameClockStr = ""
                               gamePeriod = MatchPeriod.NULL
                               // Each ...id is a collection of period ids. The first set or
                               // set-end entry that contains matchPeriodId supplies the label. An
                               // id outside all of them gives an empty label.
                               gamePeriodStr = when (fbEvent.gameClock.matchPeriodId) {
                                   in FbMatchPeriodType.SET_1ST.id -> FbMatchPeriodType.SET_1ST.desc
                                   in FbMatchPeriodType.SET_1ST_END.id -> FbMatchPeriodType.SET_1ST_END.desc
                                   in FbMatchPeriodType.SET_2ND.id -> FbMatchPeriodType.SET_2ND.desc
                                   in FbMatchPeriodType.SET_2ND_END.id -> FbMatchPeriodType.SET_2ND_END.desc
                                   in FbMatchPeriodType.SET_3RD.id -> FbMatchPeriodType.SET_3RD.desc
                                   in FbMatchPeriodType.SET_3RD_END.id -> FbMatchPeriodType.SET_3RD_END.desc
                                   in FbMatchPeriodType.SET_4TH.id -> FbMatchPeriodType.SET_4TH.desc
                                   in FbMatchPeriodType.SET_4TH_END.id -> FbMatchPeriodType.SET_4TH_END.desc
                                   in FbMatchPeriodType.SET_5TH.id -> FbMatchPeriodType.SET_5TH.desc
                                   in FbMatchPeriodType.SET_5TH_END.id -> FbMatchPeriodType.SET_5TH_END.desc
                                   else -> ""
                               }
                           }
                           // Volleyball, ping pong and badminton use game numbering up to a
                           // seventh game, while tennis above stops at a fifth set.
                           SportType.VOLLEYBALL, SportType.PING_PONG, SportType.BADMINTON -> {
                               gameClockStr = ""
                               gamePeriod = MatchPeriod.NULL
                               gamePeriodStr = when (fbEvent.gameClock.matchPeriodId) {
                                   in FbMatchPeriodType.GAME_1ST.id -> FbMatchPeriodType.GAME_1ST.desc
                                   in FbMatchPeriodType.GAME_1ST_END.id -> FbMatchPeriodType.GAME_1ST_END.desc
                                   in FbMatchPeriodType.GAME_2ND.id -> FbMatchPeriodType.GAME_2ND.desc
                                   in FbMatchPeriodType.GAME_2ND_END.id -> FbMatchPeriodType.GAME_2ND_END.desc
                                   in FbMatchPeriodType.GAME_3RD.id -> FbMatchPeriodType.GAME_3RD.desc
                                   in FbMatchPeriodType.GAME_3RD_END.id -> FbMatchPeriodType.GAME_3RD_END.desc
                                   in FbMatchPeriodType.GAME_4TH.id -> FbMatchPeriodType.GAME_4TH.desc
                                   in FbMatchPeriodType.GAME_4TH_END.id -> FbMatchPeriodType.GAME_4TH_END.desc
                                   in FbMatchPeriodType.GAME_5TH.id -> FbMatchPeriodType.GAME_5TH.desc
                                   in FbMatchPeriodType.GAME_5TH_END.id -> FbMatchPeriodType.GAME_5TH_END.desc
                                   in FbMatchPeriodType.GAME_6TH.id -> FbMatchPeriodType.GAME_6TH.desc
                                   in FbMatchPeriodType.GAME_6TH_END.id -> FbMatchPeriodType.GAME_6TH_END.desc
                                   in FbMatchPeriodType.GAME_7TH.id -> FbMatchPeriodType.GAME_7TH.desc
                                   in FbMatchPeriodType.GAME_7TH_END.id -> FbMatchPeriodType.GAME_7TH_END.desc
                                   else -> ""
                               }
                           }
                           else -> {
                               // Splits gameClock.seconds into minutes and seconds. For example,
                               // 754 seconds gives 754 / 60 = 12 minutes and 754 % 60 = 34
                               // seconds, each passed through formatTwoDigits.
                               gameClockStr = "${formatTwoDigits(fbEvent.gameClock.seconds / 60)}:${
                                   formatTwoDigits(fbEvent.gameClock.seconds % 60)
                               }"
                               // Only first-half or second-half ids map to a half. Every other
                               // live period id, such as an overtime id, becomes DEFAULT.
                               when (fbEvent.gameClock.matchPeriodId) {
                                   in FbMatchPeriodType.FIRST_HALF.id -> gamePeriod = MatchPeriod.FIRST_HALF
                                   in FbMatchPeriodType.SECOND_HALF.id -> gamePeriod = MatchPeriod.SECOND_HALF
                                   else -> gamePeriod = MatchPeriod.DEFAULT
                               }
                               // The label comes from the generic lookup rather than the half
                               // mapping, so it can name periods that gamePeriod only records as
                               // DEFAULT.
                               gamePeriodStr = FbMatchPeriodType.fromId(fbEvent.gameClock.matchPeriodId)?.desc ?: ""
                           }
                       }
                    }
                }
            }
            val homeTeamNameStr: String
            val awayTeamNameStr: String
            val homeTeamIdStr: Int
            val awayTeamIdStr: Int
            // teams[0] is taken as home and teams[1] as away. With fewer than two teams, both
            // names are empty and both ids are 0.
            if (fbEvent.teams.isNotEmpty() && fbEvent.teams.size >= 2) {
                homeTeamIdStr = fbEvent.teams[0].id
                homeTeamNameStr = fbEvent.teams[0].name
                awayTeamIdStr = fbEvent.teams[1].id
                awayTeamNameStr = fbEvent.teams[1].name
            }else{
                homeTeamNameStr = ""
                awayTeamNameStr = ""
                homeTeamIdStr = 0
                awayTeamIdStr = 0
            }

            // subScore becomes the setGameScore display line. Every path through the branches
            // below assigns it.
            var subScore = ""
            val homeScore: String
            val awayScore: String
            if (fbEvent.scoreGroups != null && fbEvent.scoreGroups.isNotEmpty()) {
                // This header is the default. The tennis branch overwrites it with a two-part
                // line, the other-sports branch clears it, and the net-sports branch keeps it
                // unless a SCORE group is present.
                subScore  = "局:   "
                when(sportType) {
                    SportType.TENNIS -> {
                        // Finds the tennis game-point group. The group must be of GAME_SCORE type
                        // and belong to the not-started or real-time period.
                        val subScoreGroup = fbEvent.scoreGroups.firstOrNull {it.scoreGroupTypeId == FbScoreGroupType.GAME_SCORE.id && (it.periodId in FbMatchPeriodType.NOT_STARTED.id || it.periodId in FbMatchPeriodType.REAL_TIME.id)}
                        // If a game-point group exists, or the period label is empty, the scores
                        // come from the group, or are blank when the group is missing or short.
                        // Otherwise the label is present but no group was found, as at the start
                        // of a set, and the scores show "0" and "0".
                        if (subScoreGroup != null || gamePeriodStr.isNullOrEmpty()) {
                            if (subScoreGroup != null && subScoreGroup.scores.size >= 2) {
                                homeScore = "${subScoreGroup.scores[0].toInt()}"
                                awayScore = "${subScoreGroup.scores[1].toInt()}"
                            } else {
                                homeScore = ""
                                awayScore = ""
                            }
                        }else{
                            homeScore = "0"
                            awayScore = "0"
                        }

                        // The SCORE group gives the set tally. For example, scores [2.0, 1.0]
                        // become "盘:   2-1". With no such group, only the header remains.
                        val originScore = fbEvent.scoreGroups.firstOrNull { it.scoreGroupTypeId == FbScoreGroupType.SCORE.id }
                        var winScore = "盘:   "
                        if (originScore != null) {
                            winScore = "盘:   ${originScore.scores[0].toInt()}-${originScore.scores[1].toInt()}"
                        }
                        val setGameScore = fbEvent.scoreGroups.firstOrNull { it.scoreGroupTypeId == FbScoreGroupType.SET_SCORE.id }
                        if (setGameScore != null) {
                            subScore = "局:   ${setGameScore.scores[0].toInt()}-${setGameScore.scores[1].toInt()}"
                        }
                        subScore = "$winScore     $subScore"
                    }
                    SportType.VOLLEYBALL, SportType.PING_PONG, SportType.BADMINTON -> {
                        // 局分数
                        // 排球/乒乓球/羽毛球 -> 显示现在小局比分
                        val subGameScore = fbEvent.scoreGroups.firstOrNull()
                        if (subGameScore != null && subGameScore.scores.size >= 2) {
                            homeScore = "${subGameScore.scores[0].toInt()}"
                            awayScore = "${subGameScore.scores[1].toInt()}"
                        } else {
                            homeScore = ""
                            awayScore = ""
                        }
                        // The SCORE group replaces the header with the games-won tally, such as
                        // "局:   2-1". Without it, subScore stays as the bare header.
                        val winScore = fbEvent.scoreGroups.firstOrNull { it.scoreGroupTypeId == FbScoreGroupType.SCORE.id }
                        winScore?.let {
                            subScore = "局:   ${winScore.scores[0].toInt()}-${winScore.scores[1].toInt()}"
                        }
                    }
                    else -> {
                        // For the remaining sports, the match score comes from the SCORE group in
                        // the not-started or real-time period. subScore is cleared, so these
                        // events have no extra score line.
                        val subScoreGroup = fbEvent.scoreGroups.firstOrNull { it.scoreGroupTypeId == FbScoreGroupType.SCORE.id && (it.periodId in FbMatchPeriodType.NOT_STARTED.id || it.periodId in FbMatchPeriodType.REAL_TIME.id)}
                        if (subScoreGroup != null && subScoreGroup.scores.size >= 2) {
                            homeScore = "${subScoreGroup.scores[0].toInt()}"
                            awayScore = "${subScoreGroup.scores[1].toInt()}"
                        }else{
                            homeScore = ""
                            awayScore = ""
                        }
                        subScore = ""
                    }
                }
            }else{
                homeScore = ""
                awayScore = ""
                subScore = ""
            }

            // This pass runs for every sport, not only set-based ones. The scores of every
            // SET_SCORE group are appended in order. An event with no such group gets an empty
            // list, not null.
            val setGameScoreResult = mutableListOf<Int>()
            if (fbEvent.scoreGroups != null && fbEvent.scoreGroups.isNotEmpty()) {
                fbEvent.scoreGroups.forEach { scoreGroup ->
                    if (scoreGroup.scoreGroupTypeId == FbScoreGroupType.SET_SCORE.id) {
                        scoreGroup.scores.forEach { score ->
                            setGameScoreResult.add(score.toInt())
                        }
                    }
                }
            }

            // matchGroup becomes ROLLING_BALL whenever isRollBall is set. The league gets an empty
            // third value, and the platform is always FB.
            return Event(
                    originalEvent = fbEvent,
                    id = fbEvent.id,
                    sportType = sportType,
                    matchGroup = if (isRollBall) MatchGroup.ROLLING_BALL else matchGroup,
                    league = League(fbEvent.league.id, fbEvent.league.name, ""),
                    eventDate = fbEvent.beginTime,
                    gamePeriodId = gamePeriod,
                    gamePeriod = gamePeriodStr,
                    gameTime = gameClockStr,
                    homeTeamId = homeTeamIdStr,
                    homeTeamName = homeTeamNameStr,
                    homeTeamScore = homeScore,
                    awayTeamId = awayTeamIdStr,
                    awayTeamName = awayTeamNameStr,
                    awayTeamScore = awayScore,
                    totalMarketCount = fbEvent.marketLinesCount,
                    isKickOff = isRollBall,
                    subScoreGroup = setGameScoreResult,
                    setGameScore = subScore,
                    sportPlatform = SportPlatform.FB
            )
        }

        // OB赛事转换
        fun translateFromOb(sportType: SportType, matchGroup: MatchGroup, obEvent: OBEvent): Event {
            // In the OB feed, only mcg == 1 marks a match as live. Unlike translateFromFb, a
            // caller passing ROLLING_BALL does not force the live period branch below.
            val isRollBall = obEvent.mcg == 1
            // These defaults stay in place when msc is null or empty. Scores and the extra line
            // are then empty, and the set-score list is empty.
            val subScoreGroup = mutableListOf<Int>()
            var homeScore = ""
            var awayScore = ""
            var setGamesScore: String? = ""
            // Each msc item's toString is read as "KEY|home:away". For example, "S1|2:1" splits on
            // "|" into ["S1", "2:1"] and then on ":" into ["2", "1"]. Each parse assumes the
            // matched item has a part after "|"; otherwise index 1 does not exist.
            obEvent.msc?.let {
                if (it.isNotEmpty()) {
                    homeScore = ""
                    awayScore = ""
                    val setScoreHeader = "局:   "
                    when(sportType) {
                        SportType.TENNIS -> {
                            // Keys are matched with contains on the item text. The trailing "|"
                            // keeps "S1|" from matching an item keyed "S103|".
                            val setGamesId = "S1|"
                            val gamesId = "S103|"
                            val firstRoundCompScoreId = "S23|"
                            val secondRoundCompScoreId = "S39|"
                            val thirdRoundCompScoreId = "S55|"
                            val forthRoundCompScoreId = "S71|"
                            val finalRoundCompScoreId = "S87|"

                            // 盘分数
                            // 网球 -> 显示现在盘比分
                            var currentGameScore: String? = "盘:   "
                            // Builds the set line from the "S1|" item. "S1|2:1" gives "盘:   2-1".
                            // When the home side is empty, as in "S1|:1", the whole value becomes
                            // "0" and the away side is dropped.
                            val gameGroup = it.firstOrNull {gameItem -> gameItem.toString().contains(setGamesId)}
                            val gameScoreList = gameGroup?.toString()?.split("|")
                            if (gameScoreList != null && gameScoreList[1].split(":").size == 2){
                                val gameScore = gameScoreList[1].split(":")
                                currentGameScore = "盘:   ${if (gameScore[0].isNullOrEmpty()) "0" else "${gameScore[0]}-${gameScore[1].ifEmpty { "0"}}"}"
                            }
                            // 当前比分
                            val setGameGroup = it.firstOrNull {gameItem -> gameItem.toString().contains(gamesId)}
                            val setGameScoreList = setGameGroup?.toString()?.split("|")
                            if (setGameScoreList != null && setGameScoreList[1].split(":").size == 2){
                                val setGameScore = setGameScoreList[1].split(":")
                                homeScore = setGameScore[0].ifEmpty { "0" }
                                awayScore = setGameScore[1].ifEmpty { "0" }
                            }

                            // 局分数
                            // 网球 -> 显示现在局比分
                            var currentSetGameScore: String? = setScoreHeader
                            // mmp 8 to 12 select the games of set one to five. Any other mmp gives
                            // an empty prefix, and then no msc item is read.
                            val setGameIdPrefix = when (obEvent.mmp) {
                                "8" -> firstRoundCompScoreId
                                "9" -> secondRoundCompScoreId
                                "10" -> thirdRoundCompScoreId
                                "11" -> forthRoundCompScoreId
                                "12" -> finalRoundCompScoreId
                                else -> ""
                            }

                            // A key is looked up only when one was chosen. contains("") is true
                            // for every string, so an empty key would match the first msc item.
                            val currentSetScoreGroup = if (setGameIdPrefix.isEmpty()) null else it.firstOrNull {setScoreItem -> setScoreItem.toString().contains(setGameIdPrefix)}
                            val currentSetScoreList = currentSetScoreGroup?.toString()?.split("|")
                            if (currentSetScoreList != null && currentSetScoreList[1].split(":").size == 2){
                                val currentSetScore = currentSetScoreList[1].split(":")
                                // Uses the same formatting rule as the set line: an empty home
                                // side collapses the value to "0", otherwise it reads home-away
                                // with an empty away side shown as "0".
                                currentSetGameScore = "$setScoreHeader${if ((currentSetScore[0].isNullOrEmpty())) "0" else "${currentSetScore[0]}-${currentSetScore[1].ifEmpty { "0"}}"}"
                            }
                            // The two parts are joined with five spaces, matching the layout of
                            // the FB tennis line.
                            setGamesScore = "$currentGameScore     $currentSetGameScore"
                            if (it.isNotEmpty()) {
                                // Collects the pairs of every per-set key found in msc, in msc
                                // order. For example, items "S23|6:4" and "S39|3:2" give [6, 4, 3,
                                // 2]. An empty side adds 0, while a non-numeric side makes toInt
                                // throw.
                                subScoreGroup.clear()
                                it.forEach { scoreGroup ->
                                    if (scoreGroup.toString().contains(firstRoundCompScoreId) || scoreGroup.toString().contains(secondRoundCompScoreId)
                                            || scoreGroup.toString().contains(thirdRoundCompScoreId) || scoreGroup.toString().contains(forthRoundCompScoreId)
                                            || scoreGroup.toString().contains(finalRoundCompScoreId)){
                                        val setScore = scoreGroup.toString().split("|")
                                        if (setScore[1].split(":").size == 2){
                                            val set = setScore[1].split(":")
                                            val homeSetScore = set[0].ifEmpty { "0" }
                                            val awaySetScore = set[1].ifEmpty { "0" }
                                            subScoreGroup.add(homeSetScore.toInt())
                                            subScoreGroup.add(awaySetScore.toInt())
                                        }
                                    }
                                }
                            }
                        }
                        // In these sports, "S1|" feeds the games-won line instead of a set line.
                        // The mmp-selected per-game item supplies the live home and away points.
                        // mmp 441 and 442 add a sixth and seventh game.
                        SportType.VOLLEYBALL, SportType.PING_PONG, SportType.BADMINTON -> {
                            var currentSetGameScore: String? = setScoreHeader
                            val setGamesId = "S1|"
                            val firstRoundCompScoreId = "S120|"
                            val secondRoundCompScoreId = "S121|"
                            val thirdRoundCompScoreId = "S122|"
                            val forthRoundCompScoreId = "S123|"
                            val finalRoundCompScoreId = "S124|"
                            val finalRound1CompScoreId = "S125|"
                            val finalRound2CompScoreId = "S126|"
                            // 显示现在小局比分
                            val setGamesGroup = it.firstOrNull {gameItem -> gameItem.toString().contains(setGamesId)}
                            val setGameScoreList = setGamesGroup?.toString()?.split("|")
                            if (setGameScoreList != null && setGameScoreList[1].split(":").size == 2){
                                val setGameScore = setGameScoreList[1].split(":")
                                // If the home side is empty, the line shows just "0". Otherwise it
                                // shows home-away, with an empty away side shown as "0".
                                currentSetGameScore = "$setScoreHeader${if ((setGameScore[0].isNullOrEmpty())) "0" else "${setGameScore[0]}-${setGameScore[1].ifEmpty { "0"}}"}"
                            }
                            val setGameIdPrefix = when (obEvent.mmp) {
                                "8" -> firstRoundCompScoreId
                                "9" -> secondRoundCompScoreId
                                "10" -> thirdRoundCompScoreId
                                "11" -> forthRoundCompScoreId
                                "12" -> finalRoundCompScoreId
                                "441" -> finalRound1CompScoreId
                                "442" -> finalRound2CompScoreId
                                else -> ""
                            }

                            val currentSetScoreGroup = if (setGameIdPrefix.isEmpty()) null else it.firstOrNull {setScoreItem -> setScoreItem.toString().contains(setGameIdPrefix)}
                            val currentSetScoreList = currentSetScoreGroup?.toString()?.split("|")
                            if (currentSetScoreList != null && currentSetScoreList[1].split(":").size == 2){
                                val currentSetScore = currentSetScoreList[1].split(":")
                                homeScore = currentSetScore[0].ifEmpty { "0" }
                                awayScore = currentSetScore[1].ifEmpty { "0" }
                            }
                            // setGamesScore is only the games line here, without the second part
                            // used for tennis.
                            setGamesScore = currentSetGameScore
                            if (it.isNotEmpty()) {
                                // Uses the same pair collection as tennis, over the seven per-game
                                // keys. For example, "S120|25:20" adds 25 and then 20.
                                subScoreGroup.clear()
                                it.forEach { scoreGroup ->
                                    if (scoreGroup.toString().contains(firstRoundCompScoreId) || scoreGroup.toString().contains(secondRoundCompScoreId)
                                            || scoreGroup.toString().contains(thirdRoundCompScoreId) || scoreGroup.toString().contains(forthRoundCompScoreId)
                                            || scoreGroup.toString().contains(finalRoundCompScoreId) || scoreGroup.toString().contains(finalRound1CompScoreId)
                                            || scoreGroup.toString().contains(finalRound2CompScoreId)){
                                        val setScore = scoreGroup.toString().split("|")
                                        if (setScore[1].split(":").size == 2){
                                            val set = setScore[1].split(":")
                                            val homeSetScore = set[0].ifEmpty { "0" }
                                            val awaySetScore = set[1].ifEmpty { "0" }
                                            subScoreGroup.add(homeSetScore.toInt())
                                            subScoreGroup.add(awaySetScore.toInt())
                                        }
                                    }
                                }
                            }
                        }
                        else -> {
                            // The set-score list stays empty for all other sports.
                            subScoreGroup.clear()
                            // For soccer, mmp "50" or "120" reads the score from the "S10|" item.
                            // Every other case reads "S1|".
                            val scoreGroup = if (sportType == SportType.SOCCER && (obEvent.mmp == "50" || obEvent.mmp == "120")) "S10|" else "S1|"
                            val homeScoreGroup = it.firstOrNull {gameItem -> gameItem.toString().contains(scoreGroup)}
                            val homeScoreList = homeScoreGroup?.toString()?.split("|")
                            if (homeScoreList != null && homeScoreList[1].split(":").size == 2){
                                val homeAwayScore = homeScoreList[1].split(":")
                                // Unlike the set-based branches, the parts are copied as they are,
                                // so an empty side stays an empty string instead of becoming "0".
                                homeScore = homeAwayScore[0]
                                awayScore = homeAwayScore[1]
                            }
                        }
                    }
                }
            }
            val gamePeriod: MatchPeriod
            val gamePeriodStr: String?
            val gameClockStr: String?
            if (isRollBall){
                // A live match without mst gets DEFAULT with empty strings, just like the FB case
                // with no clock.
                if (obEvent.mst == null) {
                    gamePeriod = MatchPeriod.DEFAULT
                    gamePeriodStr = ""
                    gameClockStr = ""
                } else if (ObPeriodType.HALF_TIME.id.contains(obEvent.mmp!!.toInt())) {
                    gameClockStr = ObPeriodType.HALF_TIME.desc
                    gamePeriod = MatchPeriod.HALF_TIME
                    gamePeriodStr = "休息"
                } else {
                    when(sportType) {
                        SportType.TENNIS -> {
                            gameClockStr = ""
                            // Tennis labels are looked up by the raw mmp string. Codes missing
                            // from the table, including ones that map to a half in other sports,
                            // give an empty label.
                            gamePeriodStr = when (obEvent.mmp) {
                                "0" -> "未开赛"
                                "8" -> "第一盘"
                                "9" -> "第二盘"
                                "10" -> "第三盘"
                                "11" -> "第四盘"
                                "12" -> "第五盘"
                                "61" -> "比赛推迟"
                                "80" -> "比赛中断"
                                "90" -> "比赛取消"
                                "100" -> "完赛"
                                "301" -> "第一盘结束"
                                "302" -> "第二盘结束"
                                "303" -> "第三盘结束"
                                "304" -> "第四盘结束"
                                "800" -> "第一盘"
                                "900" -> "第二盘"
                                "999" -> "比赛结束"
                                "1000" -> "第三盘"
                                "1100" -> "第四盘"
                                "1200" -> "第五盘"
                                else -> ""
                            }

                            // Tennis never uses the half-based periods, so isFirstHalfGame and
                            // isSecondHalfGame return false for it.
                            gamePeriod = MatchPeriod.NULL
                        }
                        SportType.VOLLEYBALL, SportType.PING_PONG, SportType.BADMINTON -> {
                            gameClockStr = ""
                            // Same approach as tennis, but with game labels. Codes 441 and 442 are
                            // the sixth and seventh games, matching the keys S125| and S126| used
                            // above.
                            gamePeriodStr = when (obEvent.mmp) {
                                "0" -> "未开赛"
                                "8" -> "第一局"
                                "9" -> "第二局"
                                "10" -> "第三局"
                                "11" -> "第四局"
                                "12" -> "第五局"
                                "61" -> "比赛推迟"
                                "80" -> "比赛中断"
                                "90" -> "比赛取消"
                                "100" -> "完赛"
                                "301" -> "第一局结束"
                                "302" -> "第二局结束"
                                "303" -> "第三局结束"
                                "304" -> "第四局结束"
                                "305" -> "第五局结束"
                                "306" -> "第六局结束"
                                "441" -> "第六局"
                                "442" -> "第七局"
                                "999" -> "比赛结束"
                                else -> ""
                            }

                            gamePeriod = MatchPeriod.NULL
                        }
                        else -> {
                            // mst is read as seconds. For example, "2730" gives 2730 / 60 = 45 and
                            // 2730 % 60 = 30 before formatTwoDigits. mst must be numeric.
                            gameClockStr = "${formatTwoDigits(obEvent.mst.toInt() / 60)}:${
                                formatTwoDigits(obEvent.mst.toInt() % 60)
                            }"
                            // If ObPeriodType has no entry for the code, the label is empty.
                            gamePeriodStr = ObPeriodType.fromId(obEvent.mmp.toInt())?.desc ?: ""
                            // Codes in FIRST_HALF.id or SECOND_HALF.id become those halves. Any
                            // other code becomes DEFAULT.
                            gamePeriod = when (obEvent.mmp.toInt()) {
                                in ObPeriodType.FIRST_HALF.id -> MatchPeriod.FIRST_HALF
                                in ObPeriodType.SECOND_HALF.id -> MatchPeriod.SECOND_HALF
                                else -> MatchPeriod.DEFAULT
                            }
                        }
                    }
                }
            }else{
                // Not-started events get the fixed not-started text as gameTime and a null label,
                // which makes isKickOffAndGameStart false.
                gamePeriod = MatchPeriod.NOT_STARTED
                gameClockStr = "未开赛"
                gamePeriodStr = null
            }
            // Missing team ids become -1, while translateFromFb uses 0. A non-empty id must be
            // numeric for toInt.
            val homeTeamId: Int? = if (!obEvent.mhid.isNullOrEmpty()) obEvent.mhid.toInt() else -1
            val awayTeamId: Int? = if (!obEvent.maid.isNullOrEmpty()) obEvent.maid.toInt() else -1
            val homeTeamName: String? = if (!obEvent.mhn.isNullOrEmpty()) obEvent.mhn else ""
            val awayTeamName: String? = if (!obEvent.man.isNullOrEmpty()) obEvent.man else ""
            // Champion events take the date from the first hps entry's hmed. Other events prefer
            // mgt, fall back to med, and use -1 when both are empty.
            val eventDate = when (matchGroup) {
                MatchGroup.CHAMPION -> {
                    obEvent.hps?.get(0)?.hmed?.toLong() ?: -1L
                }
                else -> {
                    if (obEvent.mgt.isNullOrEmpty()) {
                        if (!obEvent.med.isNullOrEmpty()) obEvent.med.toLong() else -1L
                    } else obEvent.mgt.toLong()
                }
            }
            // A missing mid or tid becomes -1. matchGroup is switched to ROLLING_BALL when live,
            // and the platform is always PANDA.
            return Event(
                    originalEvent = obEvent,
                    id = if (obEvent.mid.isNullOrEmpty()) -1L else obEvent.mid.toLong(),
                    sportType = sportType,
                    matchGroup = if (isRollBall) MatchGroup.ROLLING_BALL else matchGroup,
                    league = League(if (!obEvent.tid.isNullOrEmpty()) obEvent.tid.toLong() else -1, obEvent.tn, ""),
                    eventDate = eventDate,
                    gamePeriodId = gamePeriod,
                    gamePeriod = gamePeriodStr,
                    gameTime = gameClockStr,
                    homeTeamId = homeTeamId ?: -1,
                    homeTeamName = homeTeamName ?: "",
                    homeTeamScore = homeScore,
                    awayTeamId = awayTeamId ?: -1,
                    awayTeamName = awayTeamName ?: "",
                    awayTeamScore = awayScore,
                    totalMarketCount = obEvent.mc,
                    isKickOff = isRollBall ,
                    subScoreGroup = subScoreGroup,
                    setGameScore = setGamesScore,
                    sportPlatform = SportPlatform.PANDA
            )
        }
    }
}
