package com.yh.dbj.constant.fb

/**
 * Kinds of FB score groups (scoreGroupTypeId of an event's score groups): the goals or points,
 * the games won in the current set, and the sets won.
 */
enum class FbScoreGroupType(val id: Int) {
    SCORE(1),
    GAME_SCORE(2),
    SET_SCORE(3);

    companion object {
        private val map = values().associateBy(FbScoreGroupType::id)
        fun fromId(id: Int) = map[id]
    }
}
