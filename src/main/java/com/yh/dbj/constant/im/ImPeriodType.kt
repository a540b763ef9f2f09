package com.yh.dbj.constant.im

/**
 * IM market period ids (periodId of a market line or wager): the whole match or one half.
 */
enum class ImPeriodType(val id: Int) {
    ALL(1),
    FIRST_HALF(2),
    SECOND_HALF(3);

    companion object {
        private val map = values().associateBy(ImPeriodType::id)

        /** Null for an id that is none of the three. */
        fun fromId(id: Int) = map[id]
    }
}
