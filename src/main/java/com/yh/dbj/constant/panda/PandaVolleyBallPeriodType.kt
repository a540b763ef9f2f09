/*
 * Turns the numeric period codes of a volleyball match into SportPeriodType entries, each with a
 * string resource, a MatchPeriod and a live-view flag. fromId filters the list-keyed map for the
 * first entry whose ids contain the code, and gives null for unknown codes.
 */
package com.yh.dbj.constant.panda

import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import res.Strings

enum class PandaVolleyBallPeriodType(override val idList: List<Int>, override val descRes: Int, override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT, override val isHideLiveView: Boolean = false) : SportPeriodType {
    NOT_STARTED(listOf(0), Strings.notStarted),
    GAME_1(listOf(8), Strings.game1),
    GAME_2(listOf(9), Strings.game2),
    GAME_3(listOf(10), Strings.game3),
    GAME_4(listOf(11), Strings.game4),
    GAME_5(listOf(12), Strings.game5),
    /**
     * Games six and seven use codes 441 and 442 instead of continuing after 12, so looking up 13
     * or 14 returns null.
     */
    GAME_6(listOf(441), Strings.game6),
    GAME_7(listOf(442), Strings.game7),
    END_OF_FIRST_GAME(listOf(301), Strings.endOfFirstGame),
    END_OF_SECOND_GAME(listOf(302), Strings.endOfSecondGame),
    END_OF_THIRD_GAME(listOf(303), Strings.endOfThirdGame),
    END_OF_THE_FOURTH_GAME(listOf(304), Strings.endOfFourthGame),
    END_OF_THE_FIFTH_GAME(listOf(305), Strings.endOfFifthGame),
    END_OF_SIXTH_GAME(listOf(306), Strings.endOfSixthGame),
    MATCH_POSTPONED(listOf(61), Strings.matchPostponed),
    GAME_INTERRUPTED(listOf(80), Strings.gameInterrupted),
    MATCH_CANCELED(listOf(90), Strings.matchCanceled),
    FINISH(listOf(100), Strings.finish),
    COMPETITION_IS_OVER(listOf(999), Strings.competitionIsOver),
    /**
     * Because this entry's id list is empty, fromId can never find it.
     */
    END_GAME(emptyList(), 0, MatchPeriod.END_GAME);

    companion object {
        private val map = PandaVolleyBallPeriodType.values().associateBy { it.idList }
        fun fromId(id: Int) = map.filter { it.key.contains(id) }.values.firstOrNull()
    }
}
