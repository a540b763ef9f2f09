/*
 * Maps IM event-list sort numbers to the app's SortType and back; unknown values give null.
 */
package com.yh.dbj.constant.im

import com.yh.dbj.constant.sport.SortType

/**
 * IM event-list sort orders (sortType of the event-info requests).
 */
enum class ImSortType(val id: Int, val desc: String, val sortType: SortType) {
    /**
     * desc holds an English label, unlike the Chinese desc of the other enums here.
     */
    TIME(1, "sort by time", SortType.TIME),
    NAME(2, "sort by name", SortType.NAME),
    ;

    companion object {
        private val map = values().associateBy(ImSortType::id)
        fun fromId(id: Int) = map[id]
        private val sortTypeMap = values().associateBy(ImSortType::sortType)
        fun fromSortType(sortType: SortType) = sortTypeMap[sortType]
    }
}
