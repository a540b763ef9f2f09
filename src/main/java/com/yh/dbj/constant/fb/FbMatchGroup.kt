package com.yh.dbj.constant.fb

import com.yh.dbj.constant.sport.MatchGroup

/**
 * FB match groups (the type / market of the FB list, count and favourite requests). FB's today
 * list holds the live matches too.
 */
enum class FbMatchGroup(val id: Int, val matchGroup: MatchGroup) {
    ROLLING_BALL(1, MatchGroup.ROLLING_BALL),
    TODAY_AND_LIVE(2, MatchGroup.TODAY),
    EARLY(3, MatchGroup.EARLY),
    CHAMPION(4, MatchGroup.CHAMPION),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int): FbMatchGroup? = map[id]
        private val matchGroupMap = entries.associateBy { it.matchGroup }
        fun fromMatchGroup(matchGroup: MatchGroup): FbMatchGroup? = matchGroupMap[matchGroup]
    }
}
