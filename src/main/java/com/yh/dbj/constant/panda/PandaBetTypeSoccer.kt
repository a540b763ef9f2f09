package com.yh.dbj.constant.panda

/**
 * PANDA soccer play ids the app treats on their own (handicap lines and combined "&" options).
 */
enum class PandaBetTypeSoccer(val id: Int) {
    S_HANDICAP(4),
    S_HANDICAP_2ND(143),
    S_HANDICAP_15_MIN(32),
    S_CORNER_HANDICAP(113),
    S_CORNER_HANDICAP_HALF(121),
    OVERTIME_HANDICAP(128),
    OVERTIME_FIRST_HALF_HANDICAP(130),
    S_HAD_BOTH_GOAL(101),
    S_HAD_GOAL_OVER_UNDER(13),
    S_DOUBLE_CHANCE_BOTH_GOAL(102),
    TYPE_105(105),
    TYPE_106(106);

    companion object {
        private val map = values().associateBy(PandaBetTypeSoccer::id)
        fun fromId(id: Int) = map[id]
    }
}
