/*
 * Maps GO match-group numbers to MatchGroup and back; unknown values give null.
 */
package com.yh.dbj.constant.go

import com.yh.dbj.constant.sport.MatchGroup

/**
 * GO match groups (mt of the GO events, orders and list requests).
 */
enum class GoMatchGroup(val id: Int, val matchGroup: MatchGroup) {
    /**
     * GO counts early as 1 and live as 3, the reverse of FB, so an FB id read here picks another
     * group.
     */
    EARLY(1, MatchGroup.EARLY),
    TODAY(2, MatchGroup.TODAY),
    ROLLING_BALL(3, MatchGroup.ROLLING_BALL),
    CHAMPION(4, MatchGroup.CHAMPION),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int): GoMatchGroup? = map[id]
        private val matchGroupMap = entries.associateBy { it.matchGroup }
        fun fromMatchGroup(matchGroup: MatchGroup): GoMatchGroup? = matchGroupMap[matchGroup]
    }
}
