/*
 * Orders bet type groups by a numeric key: a GoBetTypeGroup ranks by its id converted to Int,
 * while BetTypeGroupAll and any other group rank as 0.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.constant.fb.BetTypeGroupAll
import com.yh.dbj.constant.go.GoBetTypeGroup
import com.yh.dbj.constant.sport.BetTypeGroup

class BetTypeGroupComparator : Comparator<BetTypeGroup> {
    override fun compare(o1: BetTypeGroup, o2: BetTypeGroup): Int {
        val v1 = when (o1) {
            is BetTypeGroupAll -> 0
            is GoBetTypeGroup -> o1.id.toInt()
            else -> 0
        }
        val v2 = when (o2) {
            is BetTypeGroupAll -> 0
            is GoBetTypeGroup -> o2.id.toInt()
            else -> 0
        }
        // For example, a Go group with id 3 sorts after BetTypeGroupAll, whose key is 0.
        return compareValues(v1, v2)
    }

}
