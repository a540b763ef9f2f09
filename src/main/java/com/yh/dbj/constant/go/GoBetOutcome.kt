package com.yh.dbj.constant.go

/**
 * GO order results (winType of an order): id is the number the API sends.
 */
enum class GoBetOutcome(val id: Int, val desc: String) {
    NO_RESULTED(0, "未结算"),
    WIN(1, "赢"),
    LOSE(2, "输"),
    DRAWN(3, "和"),
    WIN_HALF(4, "赢半"),
    LOSE_HALF(5, "输半"),
    ;

    companion object {
        private val map = GoBetOutcome.entries.associateBy { it.id }

        fun fromId(id: Int): GoBetOutcome? {
            return map[id]
        }
    }
}
