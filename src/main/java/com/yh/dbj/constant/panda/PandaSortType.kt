/*
 * Maps the numeric sort ids 1 and 2 to SortType values and back; both lookup maps are built once
 * from the enum entries and return null for unknown keys.
 */
package com.yh.dbj.constant.panda

import com.yh.dbj.constant.sport.SortType

enum class PandaSortType(val id: Int, val desc: String, val sortType: SortType) {
    TIME(2, "sort by time", SortType.TIME),
    NAME(1, "sort by name", SortType.NAME);

    companion object {
        private val map = PandaSortType.values().associateBy(PandaSortType::id)
        private val sortTypeMap = PandaSortType.values().associateBy(PandaSortType::sortType)
        fun fromId(id: Int) = map[id]
        fun fromSortType(sortType: SortType) = sortTypeMap[sortType]
    }
}
