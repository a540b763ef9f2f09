package com.yh.dbj.constant.im

/**
 * IM event groups (eventGroupTypeId): the main match markets, and the markets on corner kicks,
 * which come as their own group with typeName added to the title.
 */
enum class EventGroupType(val id: Int, val typeName: String) {
    MAIN(1, "主要"),
    CORNER_KICK(2, "角球");

    companion object {
        private val map = values().associateBy(EventGroupType::id)
        fun fromId(id: Int) = map[id]
    }
}
