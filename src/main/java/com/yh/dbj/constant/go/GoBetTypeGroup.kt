package com.yh.dbj.constant.go

import com.yh.dbj.constant.sport.BetTypeGroup

/**
 * 玩法类型组: the GO market tabs of the event page, ordered by their numeric [id].
 */
enum class GoBetTypeGroup(override val id: String, override val desc: String) : BetTypeGroup {
    HOT("1", "热门"),
    HANDICAP("2", "让球&大小"),
    GOAL("3", "进球"),
    HALF("4", "半场"),
    CORNER("5", "角球"),
    OTHER("6", "其他"),
    ;

    companion object {
        private val map = entries.associateBy { it.id }
        fun fromId(id: String): GoBetTypeGroup? = map[id]
    }
}
