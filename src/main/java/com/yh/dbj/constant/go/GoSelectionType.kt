/*
 * Fixed selection sides keyed by string id, where "0" marks ERROR.
 */
package com.yh.dbj.constant.go

import app.repository.SelectionType

enum class GoSelectionType(override val id: String) : SelectionType {
    ERROR("0"),
    HOME("1"),
    AWAY("2"),
    DRAW("3"),
    ;
    companion object {
        private val map: Map<String, GoSelectionType> =
            GoSelectionType.entries.associateBy { it.id }

        /**
         * Returns null for ids outside "0" to "3", not ERROR.
         */
        fun fromId(id: String): GoSelectionType? = map[id]
    }
}
