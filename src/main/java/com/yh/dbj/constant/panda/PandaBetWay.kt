package com.yh.dbj.constant.panda

/**
 * PANDA series types (the type of the combo limits, seriesType of an order): "N串1" joins N
 * selections in one bet, "N串M" is every combination of two or more of N selections (M bets).
 */
enum class PandaBetWay(val id: Int, val desc: String) {
    SINGLE(1, "单关"),
    SERIES_2_1(2001, "2串1"),
    SERIES_3_1(3001, "3串1"),
    SERIES_4_1(4001, "4串1"),
    SERIES_5_1(5001, "5串1"),
    SERIES_6_1(6001, "6串1"),
    SERIES_7_1(7001, "7串1"),
    SERIES_8_1(8001, "8串1"),
    SERIES_9_1(9001, "9串1"),
    SERIES_10_1(10001, "10串1"),
    SERIES_3_4(3004, "3串4"),
    SERIES_4_11(4011, "4串11"),
    SERIES_5_26(5026, "5串26"),
    SERIES_6_57(6057, "6串57"),
    SERIES_7_120(7120, "7串120"),
    SERIES_8_247(8247, "8串247"),
    SERIES_9_502(9502, "9串502"),
    SERIES_10_1013(101013, "10串1013"),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int): PandaBetWay? = map[id]
        fun fromId(id: String): PandaBetWay? = id.toIntOrNull()?.let { map[it] }
    }
}
