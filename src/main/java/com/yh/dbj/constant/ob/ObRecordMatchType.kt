/*
 * Lists the match types a bet record can carry, read by Gson from their string codes.
 */
package com.yh.dbj.constant.ob

import com.google.gson.annotations.SerializedName

/**
 * 赛事类型枚举
 */
enum class ObRecordMatchType(val id: Int, val desc: String) {

    /**
     * 早盘
     */
    @SerializedName("1")
    EARLY(1, "早盘"),

    /**
     * 滚球
     */
    @SerializedName("2")
    ROLLING_BALL(2, "滚球"),

    /**
     * 冠军
     */
    @SerializedName("3")
    CHAMPION(3, "冠军"),
    ;

    companion object {
        private val map = ObRecordMatchType.values().associateBy(ObRecordMatchType::id)
        /**
         * Ids 1 to 3 resolve; any other id gives null.
         */
        fun fromId(id: Int): ObRecordMatchType? = map[id]
    }
}
