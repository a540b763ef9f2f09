package com.yh.dbj.constant.fb

import com.yh.dbj.constant.sport.BetTypeGroup

/**
 * 玩法类型组: the FB market tabs of the event page; [id] is the tag an FB market lists in its
 * betTypeGroups.
 */
enum class FbBetTypeGroup(override val id: String, override val desc: String) : BetTypeGroup {
    HOT("hot", "热门"),
    HANDICAP("handicap", "让球&大小"),
    GOAL("goal", "进球"),
    HALF("half", "半场"),
    CORNER("corner", "角球"),
    BOOKING("booking", "罚牌"),
    SPECIAL("special", "特殊"),
}
