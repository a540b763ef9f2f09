package com.yh.dbj.constant.im

/**
 * IM combo kinds (ComboSelection of the IM bet settings and records): "N串1" joins N selections in
 * one bet; 1 is a single.
 */
enum class ComboSelectionType(val id: Int, val desc: String) {
    SINGLE(1, "单关"),
    DOUBLE(2, "2串1"),
    TREBLE(3, "3串1"),
    FOLD_4(4, "4串1"),
    FOLD_5(5, "5串1"),
    FOLD_6(6, "6串1"),
    FOLD_7(7, "7串1"),
    FOLD_8(8, "8串1"),
    FOLD_9(9, "9串1"),
    FOLD_10(10, "10串1"),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: Int): ComboSelectionType? = map[id]
    }
}
