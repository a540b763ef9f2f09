/*
 * Enumerates settled outcome codes with Chinese labels, read by Gson from their string form or
 * looked up by integer id.
 */
package com.yh.dbj.constant.ob

import com.google.gson.annotations.SerializedName

/**
 * NO_RESULT here carries id 2 and the label 走水, while in ObBetResultType NO_RESULT is 0.
 */
enum class ObOutcomeType(val id: Int, val desc: String) {
    /**
     * 走水
     */
    @SerializedName("2")
    NO_RESULT(2, "走水"),

    /**
     * 输
     */
    @SerializedName("3")
    LOSE(3, "输"),

    /**
     * 赢
     */
    @SerializedName("4")
    WIN(4, "赢"),

    /**
     * 半赢
     */
    @SerializedName("5")
    WIN_HALF(5, "半赢"),

    /**
     * 半输
     */
    @SerializedName("6")
    LOSE_HALF(6, "半输"),


    /**
     * 赛事取消
     */
    @SerializedName("7")
    CANCELLED(7, "赛事取消"),


    /**
     * 赛事延期
     */
    @SerializedName("8")
    DELAY(8, "赛事延期"),
    ;

    companion object {
        private val map = ObOutcomeType.values().associateBy(ObOutcomeType::id)
        /**
         * Only ids 2 to 8 resolve; 0, 1 or anything above 8 give null.
         */
        fun fromId(id: Int): ObOutcomeType? = map[id]
    }
}
