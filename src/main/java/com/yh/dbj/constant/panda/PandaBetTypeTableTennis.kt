package com.yh.dbj.constant.panda

/**
 * PANDA table tennis play ids the app treats on their own.
 */
enum class PandaBetTypeTableTennis(val id: Int) {
    HANDICAP_N_GAME(174);

    companion object {
        private val map = values().associateBy(PandaBetTypeTableTennis::id)
        fun fromId(id: Int) = map[id]
    }
}
