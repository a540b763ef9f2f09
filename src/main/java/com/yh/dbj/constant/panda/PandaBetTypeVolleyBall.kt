package com.yh.dbj.constant.panda

/**
 * PANDA volleyball play ids the app treats on their own.
 */
enum class PandaBetTypeVolleyBall(val id: Int) {
    HANDICAP(182),
    GAME_N_HANDICAP(183);

    companion object {
        private val map = values().associateBy(PandaBetTypeVolleyBall::id)
        fun fromId(id: Int) = map[id]
    }
}
