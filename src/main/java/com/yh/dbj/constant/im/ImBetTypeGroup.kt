/*
 * Named bundles of ImBetType values exposed through the shared BetTypeGroup interface, with an id
 * equal to the constant name and a display description. The lists overlap, so one bet type can
 * belong to several groups. A reverse lookup from a type must therefore not expect exactly one
 * group.
 */
package com.yh.dbj.constant.im

import com.yh.dbj.constant.sport.BetTypeGroup

/**
 * Each betTypeList is one mutable ArrayList held by an enum singleton, so a change to it is seen
 * everywhere the group is used.
 */
enum class ImBetTypeGroup(
    override val id: String,
    override val desc: String,
    val betTypeList: ArrayList<ImBetType>
) :
    BetTypeGroup {

    /**
     * OVER_UNDER and both basketball team over/under types also appear in GOAL.
     */
    HANDICAP_AND_OVER_UNDER(
        id = "HANDICAP_AND_OVER_UNDER",
        desc = "让球 & 大小",
        arrayListOf(
            ImBetType.HANDICAP,
            ImBetType.OVER_UNDER,
            ImBetType.TRIPLE_HANDICAP,
            ImBetType.HOME_OVER_UNDER_BASKETBALL,
            ImBetType.AWAY_OVER_UNDER_BASKETBALL,
        )
    ),
    /**
     * CORRECT_SCORE also appears in GOAL.
     */
    CORRECT_SCORE(
        id = "CORRECT_SCORE",
        desc = "波胆",
        arrayListOf(
            ImBetType.CORRECT_SCORE,
            ImBetType.CORRECT_SCORE_MULTIPLE,
        )
    ),
    /**
     * GOAL is the broadest group, with twenty-four types.
     */
    GOAL(
        id = "GOAL",
        desc = "进球",
        arrayListOf(
            ImBetType.OVER_UNDER,
            ImBetType.TOTAL_GOAL,
            ImBetType.CORRECT_SCORE,
            ImBetType.ODD_EVEN,
            ImBetType.HOME_OVER_UNDER_BASKETBALL,
            ImBetType.AWAY_OVER_UNDER_BASKETBALL,
            ImBetType.BOTH_GOAL,
            ImBetType.GOAL_TEAM,
            ImBetType.TEAM_HOME_EXACT_GOAL,
            ImBetType.TEAM_AWAY_EXACT_GOAL,
            ImBetType.HOME_TOTAL_GOAL,
            ImBetType.AWAY_TOTAL_GOAL,
            ImBetType.NEXT_GOAL_TEAM,
            ImBetType.GD,
            ImBetType.SD,
            ImBetType.TEAM_HOME_ZERO_GA,
            ImBetType.TEAM_AWAY_ZERO_GA,
            ImBetType.HAD_AND_OVER_UNDER,
            ImBetType.DOUBLE_CHANCE_AND_OVER_UNDER,
            ImBetType.HAD_AND_BOTH_GOAL,
            ImBetType.DOUBLE_CHANCE_AND_BOTH_GOAL,
            ImBetType.DOUBLE_CHANCE_AND_FIRST_HALF_BOTH_GOAL,
            ImBetType.DOUBLE_CHANCE_AND_SECOND_HALF_BOTH_GOAL,
            ImBetType.OVER_UNDER_AND_BOTH_GOAL,
        )
    ),
    /**
     * HALF shares no type with the other three groups.
     */
    HALF(
        id = "HALF",
        desc = "半场",
        arrayListOf(
            ImBetType.HAD,
            ImBetType.HF,
            ImBetType.DOUBLE_HALF_GOAL_TEAM_HOME,
            ImBetType.DOUBLE_HALF_GOAL_TEAM_AWAY,
            ImBetType.WIN_DOUBLE_HALF_TEAM_HOME,
            ImBetType.WIN_DOUBLE_HALF_TEAM_AWAY,
            ImBetType.TEAM_HOME_WIN_HALF,
            ImBetType.TEAM_AWAY_WIN_HALF,
            ImBetType.DOUBLE_HALF_OVER,
            ImBetType.DOUBLE_HALF_UNDER,
        )
    ),

}
