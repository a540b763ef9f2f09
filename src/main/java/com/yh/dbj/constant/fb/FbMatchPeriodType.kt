package com.yh.dbj.constant.fb

/**
 * FB match-period ids (gameClock.matchPeriodId, marketLine.periodId). id holds every period id
 * that stands for the entry; desc is the text shown for it. Soccer and basketball run in halves
 * (quarters count towards their half), tennis in sets, volleyball, table tennis and badminton in
 * games; each "_END" entry is the break after that set or game.
 */
enum class FbMatchPeriodType(val id: List<Int>, val desc: String) {
    // 1001 is also the period of a full-time market line, which the list's main prices look for
    NOT_STARTED(listOf(0, 1001), "未开赛"),
    REAL_TIME(listOf(1), "全场"),
    FIRST_HALF(listOf(2, 21, 22), "上半场"),
    HALF_TIME(listOf(3), "中场休息"),
    SECOND_HALF(listOf(4, 23, 24), "下半场"),
    OVERTIME(listOf(5), "加时赛"),
    PENALTY(listOf(6), "点球大战"),
    FINISHED(listOf(7), "完场"),
    QUARTER_BREAK(listOf(25, 26), "节间休息"),
    SET_1ST(listOf(31), "第一盘"),
    SET_1ST_END(listOf(32), "第一盘结束"),
    SET_2ND(listOf(33), "第二盘"),
    SET_2ND_END(listOf(34), "第二盘结束"),
    SET_3RD(listOf(35), "第三盘"),
    SET_3RD_END(listOf(36), "第三盘结束"),
    SET_4TH(listOf(37), "第四盘"),
    SET_4TH_END(listOf(38), "第四盘结束"),
    SET_5TH(listOf(39), "第五盘"),
    SET_5TH_END(listOf(40), "第五盘结束"),
    GAME_1ST(listOf(51), "第一局"),
    GAME_1ST_END(listOf(52), "第一局结束"),
    GAME_2ND(listOf(53), "第二局"),
    GAME_2ND_END(listOf(54), "第二局结束"),
    GAME_3RD(listOf(55), "第三局"),
    GAME_3RD_END(listOf(56), "第三局结束"),
    GAME_4TH(listOf(57), "第四局"),
    GAME_4TH_END(listOf(58), "第四局结束"),
    GAME_5TH(listOf(59), "第五局"),
    GAME_5TH_END(listOf(60), "第五局结束"),
    GAME_6TH(listOf(61), "第六局"),
    GAME_6TH_END(listOf(62), "第六局结束"),
    GAME_7TH(listOf(63), "第七局"),
    GAME_7TH_END(listOf(64), "第七局结束");

    val idList: List<Int> get() = id

    companion object {
        private val breaks = listOf(HALF_TIME, QUARTER_BREAK, SET_1ST_END, SET_2ND_END, SET_3RD_END, SET_4TH_END,
            SET_5TH_END, GAME_1ST_END, GAME_2ND_END, GAME_3RD_END, GAME_4TH_END, GAME_5TH_END, GAME_6TH_END, GAME_7TH_END)

        /** The entry whose ids hold id, or null for an unknown id. */
        fun fromId(id: Int): FbMatchPeriodType? = entries.firstOrNull { id in it.id }

        /** Whether the clock stands still in this period: half time or the break after a set or game. */
        fun isBreak(id: Int): Boolean = breaks.any { id in it.id }
    }
}
