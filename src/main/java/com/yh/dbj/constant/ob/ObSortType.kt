/*
 * Links each numeric sort id to a shared SortType, with lookups from either key that return null
 * when nothing matches.
 */
package com.yh.dbj.constant.ob

import com.yh.dbj.constant.sport.SortType

enum class ObSortType(val id: Int, val desc: String, val sortType: SortType) {
    TIME(2, "sort by time", SortType.TIME),
    NAME(1, "sort by name", SortType.NAME),
    ;

    companion object {
        private val map = values().associateBy(ObSortType::id)
        /**
         * An unmatched id, such as 0, gives null.
         */
        fun fromId(id: Int) = map[id]
        private val sortTypeMap = values().associateBy(ObSortType::sortType)
        fun fromSortType(sortType: SortType) = sortTypeMap[sortType]
    }
}
