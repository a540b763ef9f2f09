/*
 * Tennis match periods, each holding the remote period ids it covers, a text resource and a
 * MatchPeriod; fromId resolves a remote id to one of them.
 */
package com.yh.dbj.constant.go

import androidx.annotation.StringRes
import com.yh.dbj.constant.MatchPeriod
import com.yh.dbj.constant.SportPeriodType
import app.res.ResourceIds2

enum class GoTennisPeriodType(
    override val idList: List<Int>,
    @StringRes
    override val descRes: Int = 0,
    override val matchPeriod: MatchPeriod = MatchPeriod.DEFAULT,
    override val isHideLiveView: Boolean = false,
) : SportPeriodType {
    /**
     * Id 0 is the ended state; its text resource is 0 and fromId also falls back to it.
     */
    END_GAME(listOf(0), 0, MatchPeriod.END_GAME, isHideLiveView = false),
    FIRST_SET(listOf(1), ResourceIds2.tennisSet1),
    SECOND_SET(listOf(2), ResourceIds2.tennisSet2),
    THIRD_SET(listOf(3), ResourceIds2.tennisSet3),
    FOURTH_SET(listOf(4), ResourceIds2.tennisSet4),
    FIFTH_SET(listOf(5), ResourceIds2.tennisSet5),
    ;

    companion object {
        private val map: Map<List<Int>, GoTennisPeriodType> =
            GoTennisPeriodType.entries.associateBy { it.idList }

        fun fromId(id: Int): GoTennisPeriodType {
            // Scans every entry's id list for the id: 3 gives THIRD_SET, 6 gives END_GAME.
            return map.filterKeys {
                id in it
            }.values.firstOrNull() ?: END_GAME
        }
    }
}
