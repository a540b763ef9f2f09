/*
 * Lists the result codes an OB bet slip can carry, each with a numeric id and a Chinese label.
 * Gson reads a code from its string form through @SerializedName, while fromId resolves a plain
 * integer through a table built once from all constants.
 */
package com.yh.dbj.constant.ob

import com.google.gson.annotations.SerializedName

/**
 * OB注单赛果状态
 */
enum class ObBetResultType(val id: Int, val desc: String) {

    /**
     * 无结果
     */
    @SerializedName("0")
    NO_RESULT(0, "无结果"),

    /**
     * 走水
     */
    @SerializedName("2")
    CACHED_OUT(2, "走水"),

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
    MATCH_DELAY(8, "赛事延期"),

    /**
     * 比赛延迟
     */
    @SerializedName("11")
    TIME_DELAY(11, "比赛延迟"),

    /**
     * 比赛中断
     */
    @SerializedName("12")
    MATCH_INTERRUPT(12, "比赛中断"),

    /**
     * 未知
     */
    @SerializedName("13")
    UNKNOWN(13, "未知"),

    /**
     * 比赛放弃
     */
    @SerializedName("15")
    MATCH_ABORT(15, "比赛放弃"),

    /**
     * 异常盘口
     */
    @SerializedName("16")
    MARKET_EXCEPTION(16, "异常盘口"),
    ;

    companion object {
        /**
         * Keyed by id; the ids skip values such as 1, 9, 10 and 14, so those have no entry.
         */
        private val map = ObBetResultType.values().associateBy(ObBetResultType::id)
        /**
         * Gives null for any id not in the table, e.g. fromId(4) is WIN but fromId(1) is null.
         */
        fun fromId(id: Int): ObBetResultType? = map[id]
    }


}
