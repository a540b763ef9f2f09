package com.yh.dbj.constant.go

/**
 * GO order states (state of an order): id is the number the API sends.
 */
enum class GoBetStatus(val id: Int, val desc: String) {
    CONFIRMING(0, "确认中"),
    CONFIRMED(1, "已确认"),
    CANCELLED(2, "已取消"),
    ;

    companion object {
        private val map = GoBetStatus.entries.associateBy { it.id }

        fun fromId(id: Int): GoBetStatus? {
            return map[id]
        }
    }
}
