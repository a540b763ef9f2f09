package com.yh.dbj.constant.panda

/**
 * PANDA tennis play ids the app treats on their own (game and set handicaps).
 */
enum class PandaBetTypeTennis(val id: Int) {
    HANDICAP_GAME(155),
    HANDICAP_N_SET(156);

    companion object {
        private val map = values().associateBy(PandaBetTypeTennis::id)
        fun fromId(id: Int) = map[id]
    }
}
