package com.yh.dbj.constant.panda

/**
 * PANDA basketball play ids the app treats on their own.
 */
enum class PandaBetTypeBasketBall(val id: Int) {
    B_HAD_SCORE(198);

    companion object {
        private val map = values().associateBy(PandaBetTypeBasketBall::id)
        fun fromId(id: Int) = map[id]
    }
}
