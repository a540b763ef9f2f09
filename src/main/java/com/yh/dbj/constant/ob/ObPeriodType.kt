/*
 * Lists match period states, each covering one or more numeric codes, with a Chinese label. There
 * is no Gson mapping here, so codes become constants only through fromId, which searches the code
 * lists.
 */
package com.yh.dbj.constant.ob

/**
 * 小节枚举值
 */
enum class ObPeriodType(val id: List<Int>, val desc: String) {
    /**
     * 未开赛
     */
    REAL_TIME(listOf(0), "未开赛"),

    /**
     * 上半场
     */
    FIRST_HALF(listOf(6, 1), "上半场"),

    /**
     * 半场
     */
    HALF_TIME(listOf(31, 302), "半场"),


    /**
     * 下半场
     */
    SECOND_HALF(listOf(7, 2), "下半场"),

    /**
     * 加时上半场
     */
    ET_FIRST_HALF(listOf(41), "加时上半场"),

    /**
     * 加时上半场结束
     */
    ET_FIRST_HALF_END(listOf(33), "加时上半场结束"),

    /**
     * 加时下半场
     */
    ET_SECOND_HALF(listOf(42), "加时下半场"),

    /**
     * 常规时间结束
     */
    REGULAR_GAME_END(listOf(100), "常规时间结束"),

    /**
     * 等待点球大战
     */
    WAITING_FOR_PENALTY(listOf(34), "等待点球大战"),

    /**
     * 点球大战
     */
    PENALTY(listOf(50), "点球大战"),

    /**
     * 点球大战结束
     */
    PENALTY_END(listOf(120), "点球大战结束"),

    /**
     * 等待加时
     */
    WAITING_FOR_OVERTIME(listOf(32), "等待加时赛"),


    /**
     * 加时结束
     */
    OVERTIME_END(listOf(110), "加时赛结束"),


    /**
     * 第一节
     */
    FIRST_PERIOD(listOf(13), "第一节"),


    /**
     * 第一节结束
     */
    FIRST_PERIOD_END(listOf(301), "第一节"),


    /**
     * 第二节
     */
    SECOND_PERIOD(listOf(14), "第二节"),


    /**
     * 第三节
     */
    THIRD_PERIOD(listOf(15), "第三节"),

    /**
     * 第三节结束
     */
    THIRD_PERIOD_END(listOf(303), "第三节"),


    /**
     * 第四节
     */
    FOURTH_PERIOD(listOf(16), "第四节"),


    /**
     * 比赛结束
     */
    GAME_OVER(listOf(999), "比赛结束"),


    /**
     * 比赛推迟
     */
    GAME_POSTPONED(listOf(61), "比赛推迟"),

    /**
     * 比赛中断
     */
    GAME_INTERRUPTED(listOf(80), "比赛中断"),

    /**
     * 比赛放弃
     */
    GAME_WAIVER(listOf(90), "比赛放弃"),

    /**
     * 加时
     */
    OVERTIME(listOf(40), "加时"),

    ;

    companion object {
        /**
         * Keys are the whole code lists, so a plain map[id] lookup cannot work; no code appears in
         * two lists, so at most one key can match.
         */
        private val map = ObPeriodType.values().associateBy(ObPeriodType::id)
        /**
         * Builds a filtered copy of the map on every call and takes the first match in declaration
         * order, e.g. fromId(302) is HALF_TIME, fromId(1) is FIRST_HALF and fromId(5) is null.
         */
        fun fromId(id: Int): ObPeriodType? = map.filterKeys { it.contains(id) }.values.firstOrNull()
    }
}
