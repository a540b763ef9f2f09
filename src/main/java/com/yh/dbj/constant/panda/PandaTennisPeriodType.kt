/*
 * Turns the numeric period codes of a tennis match into SportPeriodType entries, each with a
 * string resource, a MatchPeriod and a live-view flag. fromId checks every entry's id list in
 * declaration order and returns the first one that holds the code, or null if none does.
 */
package com.yh.dbj.constant.panda

import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import res.Strings

enum class PandaTennisPeriodType(override val idList: List<Int>, override val descRes: Int, override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT, override val isHideLiveView: Boolean = false) : SportPeriodType {
    NOT_STARTED(listOf(0), Strings.notStarted),
    FIRST_SET(listOf(8), Strings.firstSet),
    SECOND_SET(listOf(9), Strings.secondSet),
    THIRD_SET(listOf(10), Strings.thirdSet),
    FOURTH_SET(listOf(11), Strings.fourthSet),
    FIFTH_SET(listOf(12), Strings.fifthSet),
    END_OF_FIRST_SET(listOf(301), Strings.endOfFirstSet),
    END_OF_SECOND_SET(listOf(302), Strings.endOfSecondSet),
    END_OF_THIRD_SET(listOf(303), Strings.endOfThirdSet),
    END_OF_FOURTH_SET(listOf(304), Strings.endOfFourthSet),
    /**
     * The end-of-game codes reuse the plain set strings, so codes 800 and 8 both show as the first
     * set.
     */
    END_OF_GAME_X_OF_THE_FIRST_SET(listOf(800), Strings.firstSet),
    END_OF_GAME_X_OF_THE_SECOND_SET(listOf(900), Strings.secondSet),
    END_OF_GAME_X_OF_THE_THIRD_SET(listOf(1000), Strings.thirdSet),
    END_OF_GAME_X_OF_THE_FOURTH_SET(listOf(1100), Strings.fourthSet),
    END_OF_GAME_X_OF_THE_FIFTH_SET(listOf(1200), Strings.fifthSet),
    MATCH_POSTPONED(listOf(61), Strings.matchPostponed),
    GAME_INTERRUPTED(listOf(80), Strings.gameInterrupted),
    MATCH_CANCELED(listOf(90), Strings.matchCanceled),
    FINISH(listOf(100), Strings.finish),
    ERROR_GETTING_BETTING_INFORMATION(listOf(999), Strings.errorGettingBettingInfo),
    /**
     * END_GAME has no ids and a zero resource, so fromId never returns it. It is the only entry
     * that carries MatchPeriod.END_GAME.
     */
    END_GAME(emptyList(), 0, MatchPeriod.END_GAME);

    companion object {
        private val map = PandaTennisPeriodType.values().associateBy { it.idList }
        fun fromId(id: Int) = map.filter { it.key.contains(id) }.values.firstOrNull()
    }
}
