/*
 * Volleyball sets 1 to 7 plus an ended state, each with its remote ids, text resource and
 * MatchPeriod, with fromId resolving remote ids.
 */
package com.yh.dbj.constant.go

import androidx.annotation.StringRes
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import app.res.ResourceIds2

enum class GoVolleyBallPeriodType(
    override val idList: List<Int>,
    @StringRes
    override val descRes: Int = 0,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val isHideLiveView: Boolean = false,
) : SportPeriodType {
    /**
     * Id 0 marks the finished match; this entry also catches every id no other entry lists.
     */
    END_GAME(listOf(0), 0, MatchPeriod.END_GAME, isHideLiveView = false),
    GAME_1(listOf(1), ResourceIds2.volleyballGame1),
    GAME_2(listOf(2), ResourceIds2.volleyballGame2),
    GAME_3(listOf(3), ResourceIds2.volleyballGame3),
    GAME_4(listOf(4), ResourceIds2.volleyballGame4),
    GAME_5(listOf(5), ResourceIds2.volleyballGame5),
    GAME_6(listOf(6), ResourceIds2.volleyballGame6),
    GAME_7(listOf(7), ResourceIds2.volleyballGame7),
    ;

    companion object {
        private val map: Map<List<Int>, GoVolleyBallPeriodType> =
            GoVolleyBallPeriodType.entries.associateBy { it.idList }

        fun fromId(id: Int): GoVolleyBallPeriodType {
            // Checks each id list for the id: 5 gives GAME_5, 8 or -1 gives END_GAME.
            return map.filterKeys {
                id in it
            }.values.firstOrNull() ?: END_GAME
        }
    }
}
