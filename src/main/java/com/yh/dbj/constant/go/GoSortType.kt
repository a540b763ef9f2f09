/*
 * Translates between the remote sort ids 0 and 1 and the app's SortType in both directions.
 */
package com.yh.dbj.constant.go

import com.yh.dbj.constant.sport.SortType

enum class GoSortType(
    val id: Int,
    val desc: String,
    val sortType: SortType,
) {
    TIME(0, "sort by time", SortType.TIME),
    NAME(1, "sort by name", SortType.NAME),
    ;

    companion object {
        private val map = GoSortType.entries.associateBy { it.id }

        /**
         * Returns null for ids other than 0 and 1.
         */
        fun fromId(id: Int): GoSortType? {
            return map[id]
        }

        private val sortTypeMap = GoSortType.entries.associateBy { it.sortType }

        /**
         * Null for any SortType without an entry here.
         */
        fun fromSortType(sortType: SortType): GoSortType? {
            return sortTypeMap[sortType]
        }
    }
}
