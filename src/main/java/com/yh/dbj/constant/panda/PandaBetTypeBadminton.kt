package com.yh.dbj.constant.panda

/**
 * PANDA badminton play ids the app treats on their own (the game handicap, as for table tennis).
 */
enum class PandaBetTypeBadminton(val id: Int) {
    HANDICAP_N_GAME(192);

    companion object {
        private val map = values().associateBy(PandaBetTypeBadminton::id)
        fun fromId(id: Int) = map[id]
    }
}
