/*
 * Maps FB list sort numbers to the app's SortType and back; unknown values give null.
 */
package com.yh.dbj.constant.fb

import com.yh.dbj.constant.sport.SortType

/**
 * FB event-list sort orders (orderBy of the FB list requests).
 */
enum class FbSortType(val id: Int, val sortType: SortType) {
    TIME(1, SortType.TIME),
    /**
     * Name order is 0 here, not 2 as for IM, so fromId(2) gives null.
     */
    NAME(0, SortType.NAME),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int): FbSortType? = map[id]
        private val sortTypeMap = entries.associateBy { it.sortType }
        fun fromSortType(sortType: SortType): FbSortType? = sortTypeMap[sortType]
    }
}
