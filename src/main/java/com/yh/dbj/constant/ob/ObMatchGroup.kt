/*
 * Maps OB match category codes, read by Gson from their string form, to the shared MatchGroup, and
 * fromMatchGroup goes back the other way.
 */
package com.yh.dbj.constant.ob

import com.google.gson.annotations.SerializedName
import com.yh.dbj.constant.sport.MatchGroup

/**
 *赛事分类
 */
enum class ObMatchGroup(val id: Int, val matchGroupName: String, val matchGroup: MatchGroup) {
    /**
     * 滚球
     */
    @SerializedName("1")
    ROLLING_BALL(1, "滚球", MatchGroup.ROLLING_BALL),

    /**
     * 今日
     */
    @SerializedName("2")
    COMING_SOON(2, "今日", MatchGroup.TODAY),

    /**
     * 今日
     */
    @SerializedName("3")
    TODAY(3, "今日", MatchGroup.TODAY),

    /**
     * 早盘
     */
    @SerializedName("4")
    EARLY(4, "早盘", MatchGroup.EARLY),

    /**
     * 冠军
     */
    @SerializedName("100")
    CHAMPION(100, "冠军", MatchGroup.CHAMPION),
    ;

    companion object {
        /**
         * COMING_SOON and TODAY share MatchGroup.TODAY; associateBy keeps the later one, so that
         * key yields TODAY (id 3) and COMING_SOON is never returned.
         */
        private val matchGroupMap = ObMatchGroup.values().associateBy(ObMatchGroup::matchGroup)
        fun fromMatchGroup(matchGroup: MatchGroup): ObMatchGroup? = matchGroupMap[matchGroup]
    }

}
