/*
 * Market-time groups that Gson parses, each linked to a shared MatchGroup so it can be looked up
 * in reverse.
 */
package com.yh.dbj.constant.im

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.MatchGroup

enum class ImMatchGroup(val id: Int, val matchGroupName: String, val matchGroup: MatchGroup) {
    @SerializedName("1")
    EARLY(1, "早盘", MatchGroup.EARLY),

    @SerializedName("2")
    TODAY(2, "今日", MatchGroup.TODAY),

    @SerializedName("3")
    ROLLING_BALL(3, "滚球", MatchGroup.ROLLING_BALL),

    @SerializedName("6")
    TODAY_AND_LIVE(6,"今日",MatchGroup.TODAY)
    ;

    companion object {

        /**
         * associateBy keeps the last entry for each key, so MatchGroup.TODAY resolves to
         * TODAY_AND_LIVE rather than TODAY; a group with no entry gives null.
         */
        private val matchGroupMap = values().associateBy { it.matchGroup }

        fun fromMatchGroup(matchGroup: MatchGroup) = matchGroupMap[matchGroup]

    }
}
