package com.yh.dbj.constant.fb

import app.repository.SelectionType

/**
 * FB selection types (an option's selectionTypeId): ERROR stands for an id the app does not know.
 */
enum class FbSelectionType(override val id: String) : SelectionType {
    ERROR("0"),
    HOME("1"),
    AWAY("2"),
    DRAW("3"),
    OVER("4"),
    UNDER("5"),
    ;
    companion object {
        private val map: Map<String, FbSelectionType> =
            FbSelectionType.entries.associateBy { it.id }

        fun fromId(id: String): FbSelectionType? {
            return map[id]
        }

        /** The selection type id as a number (FB options carry selectionTypeId as an Int). */
        fun fromId(id: Int): FbSelectionType? = map[id.toString()]
    }
}
