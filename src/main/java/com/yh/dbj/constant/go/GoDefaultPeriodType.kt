package com.yh.dbj.constant.go

/**
 * GO market periods (ptype): the whole match or one half. Unknown ids count as the whole match.
 */
enum class GoDefaultPeriodType(val id: Int, val desc: String) {
    FULL_TIME(0, "全场"),
    FIRST_HALF(1, "上半场"),
    SECOND_HALF(2, "下半场"),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int): GoDefaultPeriodType = map[id] ?: FULL_TIME
    }
}
