package com.yh.dbj.constant.ob

import com.yh.dbj.constant.sport.BetTypeGroup

/**
 * 玩法类型组
 */
enum class ObBetTypeGroup(override val id: String, override val desc: String) :
    BetTypeGroup {

    /**
     * 热门
     */
    HOT("热门", "热门"),

    /**
     * 让球&大小
     */
    HANDICAP("让球&大小", "让球&大小"),

    /**
     * 进球
     */
    GOAL("进球", "进球"),

    /**
     * 波胆
     */
    CS("波胆", "波胆"),

    /**
     * 15分钟
     */
    FIFTEEN("15分钟", "15分钟"),

    /**
     * 半场
     */
    HALF("半场", "半场"),

    /**
     * 特殊投注
     */
    SPECIAL_BET("特殊投注", "特殊投注"),

    /**
     * 小节
     */
    PEROID("小节", "小节"),

    /**
     * 球队
     */
    TEAM("球队", "球队"),

    /**
     * 其它
     */
    OTHER("其它", "其它");

}
