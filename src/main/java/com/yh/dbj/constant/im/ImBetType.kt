/*
 * Catalogues every bet type in this package as enum constants. Each constant pairs a numeric id
 * and a display desc with a BetTypeContainerSetting that arranges ImSelectionType values into
 * groups, plus a canCombo flag. An incoming integer id is resolved through fromId against a map
 * built once from all constants, and the constant it returns supplies its layout and flag through
 * the BetType interface. getDesc passes the caller's description through unchanged except for GD,
 * whose wording depends on the SportType. Ids 159, 160 and 161 are each used by two constants, so
 * declaration order decides which one fromId returns.
 */
package com.yh.dbj.constant.im

import com.yh.dbj.constant.sport.SportType
import bettype.BetType
import app.sport.championlist.BetTypeContainerListAdapter.BetTypeContainerSetting
import app.sport.championlist.BetTypeContainerListAdapter.Orientation

/**
 * Each constant fills four BetType properties. id is the key that fromId looks up; it is declared
 * var, but the lookup map reads its value only once, when the companion object is first
 * initialized. desc is display text, and some constants put tokens in it such as {total}, {from}
 * or {goalnr}; nothing in this enum substitutes them. betTypeContainerSetting defaults to a
 * no-argument BetTypeContainerSetting, and only ALL and OUTRIGHT rely on that default. canCombo
 * defaults to false and is set true on exactly ten constants.
 */
enum class ImBetType(
    override var id: Int,
    override val desc: String,
    override val betTypeContainerSetting: BetTypeContainerSetting = BetTypeContainerSetting(),
    override val canCombo: Boolean = false
) : BetType {
    /**
     * Uses id -1, the only negative id. It takes both defaults, so it carries the no-argument
     * container setting with canCombo false.
     */
    ALL(-1, "全部"),
    /**
     * In every constant that passes a setting, column equals the number of inner lists in
     * selectionTypes. markLineLabels is either empty or holds one entry per inner list. Keep the
     * three in step when adding groups. Here the tokens {H} and {A} label the home group and the
     * away group, in that order.
     */
    HANDICAP(1, "让球", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("{H}", "{A}"),
        selectionTypes = listOf(
            listOf(ImSelectionType.HANDICAP_HOME),
            listOf(ImSelectionType.HANDICAP_AWAY)
        )
    ), canCombo = true),
    /**
     * Same two-column shape as HANDICAP. The labels are two empty strings, so the label count
     * still matches the group count of 2 while showing no text. The over group comes before the
     * under group.
     */
    OVER_UNDER(2, "大/小", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.OVER),
            listOf(ImSelectionType.UNDER)
        )
    ), canCombo = true),
    /**
     * A single HORIZONTAL group of three selections with row = 3. The listed order is home, away,
     * then drawn, so the draw comes last rather than in the middle.
     */
    HAD(3, "独赢", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HAD_HOME,
                ImSelectionType.HAD_AWAY,
                ImSelectionType.HAD_DRAWN
            )
        )
    ), canCombo = true),
    /**
     * Shares its desc with HAD, so desc alone cannot tell the two apart; only id 4 versus 3 does.
     * It leaves out the drawn selection and sets row = 2 for its two entries.
     */
    MONEY_LINE_HAD(4, "独赢", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.MONEY_LINE_HAD_HOME,
                ImSelectionType.MONEY_LINE_HAD_AWAY,
            )
        )
    ), canCombo = true),
    /**
     * Two selections in one group, odd before even, with row = 2. The 1-column, 2-row HORIZONTAL
     * shape used here recurs in most of the yes/no constants below.
     */
    ODD_EVEN(5, "单/双", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.ODD,
                ImSelectionType.EVEN
            )
        )
    ), canCombo = true),
    /**
     * Three VERTICAL groups of sizes 10, 6 and 10, matching the three labels. The first and third
     * groups are each ordered by the larger score and then the smaller one; for example 2_0 and
     * 2_1 come before 3_0. The middle group runs 0_0 to 4_4 and ends with SCORE_ANY.
     */
    CORRECT_SCORE(6, "波胆", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 3,
        row = 1,
        markLineLabels = listOf("主", "和", "客"),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.SCORE_1_0,
                ImSelectionType.SCORE_2_0,
                ImSelectionType.SCORE_2_1,
                ImSelectionType.SCORE_3_0,
                ImSelectionType.SCORE_3_1,
                ImSelectionType.SCORE_3_2,
                ImSelectionType.SCORE_4_0,
                ImSelectionType.SCORE_4_1,
                ImSelectionType.SCORE_4_2,
                ImSelectionType.SCORE_4_3,
            ),
            listOf(
                ImSelectionType.SCORE_0_0,
                ImSelectionType.SCORE_1_1,
                ImSelectionType.SCORE_2_2,
                ImSelectionType.SCORE_3_3,
                ImSelectionType.SCORE_4_4,
                ImSelectionType.SCORE_ANY,
            ),
            listOf(
                ImSelectionType.SCORE_0_1,
                ImSelectionType.SCORE_0_2,
                ImSelectionType.SCORE_1_2,
                ImSelectionType.SCORE_0_3,
                ImSelectionType.SCORE_1_3,
                ImSelectionType.SCORE_2_3,
                ImSelectionType.SCORE_0_4,
                ImSelectionType.SCORE_1_4,
                ImSelectionType.SCORE_2_4,
                ImSelectionType.SCORE_3_4,
            )
        )
    ), canCombo = true),
    /**
     * row is 2 although the single group holds four selections, so row does not equal the group
     * size. canCombo is true, as on each constant from HANDICAP to HF except DOUBLE_CHANCE.
     */
    TOTAL_GOAL(7, "总进球", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.SCORE_0_TO_1,
                ImSelectionType.SCORE_2_TO_3,
                ImSelectionType.SCORE_4_TO_6,
                ImSelectionType.SCORE_7_UP,
            )
        )
    ), canCombo = true),
    /**
     * Keeps canCombo at its false default, unlike its neighbours from HANDICAP through HF. Its
     * three paired selections sit in one group with row = 3.
     */
    DOUBLE_CHANCE(8, "双重机会", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.H_D,
                ImSelectionType.D_A,
                ImSelectionType.H_A
            )
        )
    )),
    /**
     * Nine selections in a single group with row = 3. The list steps through the first part and
     * then the second part, each in H, D, A order, so each run of three entries shares a first
     * part.
     */
    HF(9, "半场 / 全场", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HF_H_H,
                ImSelectionType.HF_H_D,
                ImSelectionType.HF_H_A,
                ImSelectionType.HF_D_H,
                ImSelectionType.HF_D_D,
                ImSelectionType.HF_D_A,
                ImSelectionType.HF_A_H,
                ImSelectionType.HF_A_D,
                ImSelectionType.HF_A_A,
            )
        )
    ), canCombo = true),
    /**
     * Like ALL, takes the default setting with canCombo false. Id 11 follows a gap at 10, and id
     * 12 is skipped after it, so fromId(10) and fromId(12) both return null.
     */
    OUTRIGHT(11, "冠军"),
    /**
     * Three groups of sizes 4, 2 and 4 with column = 3 and no labels. This is the only constant
     * whose text getDesc rewrites by sport: for SOCCER it returns text equal to this desc, and for
     * any other sport the text of SD's desc.
     */
    GD(13, "净胜球数", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 3,
        row = 1,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.GD_H_1,
                ImSelectionType.GD_H_2,
                ImSelectionType.GD_H_3,
                ImSelectionType.WINNING_MARGIN_HOME,
            ),
            listOf(
                ImSelectionType.GD_D,
                ImSelectionType.WINNING_MARGIN_OTHER,
            ),
            listOf(
                ImSelectionType.GD_A_1,
                ImSelectionType.GD_A_2,
                ImSelectionType.GD_A_3,
                ImSelectionType.WINNING_MARGIN_AWAY
            )
        )
    )),
    /**
     * column 3, row 2. Each of the three groups, in label order home, drawn, away, holds under
     * before over, the reverse of the order OVER_UNDER uses.
     */
    HAD_AND_OVER_UNDER(14, "独赢 & 大/小", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 3,
        row = 2,
        markLineLabels = listOf("主", "和", "客"),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HOME_AND_UNDER,
                ImSelectionType.HOME_AND_OVER,
            ),
            listOf(
                ImSelectionType.DRAWN_AND_UNDER,
                ImSelectionType.DRAWN_AND_OVER,
            ),
            listOf(
                ImSelectionType.AWAY_AND_UNDER,
                ImSelectionType.AWAY_AND_OVER,
            )
        )
    )),
    /**
     * Same three-group split as id 14, but VERTICAL with row = 1. Each group lists the Y selection
     * before the N selection.
     */
    HAD_AND_BOTH_GOAL(15, "独赢 & 双方球队皆进球", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 3,
        row = 1,
        markLineLabels = listOf("主", "和", "客"),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HOME_Y,
                ImSelectionType.HOME_N,
            ),
            listOf(
                ImSelectionType.DRAWN_Y,
                ImSelectionType.DRAWN_N,
            ),
            listOf(
                ImSelectionType.AWAY_Y,
                ImSelectionType.AWAY_N,
            )
        )
    )),
    /**
     * Two groups of two selections (0 and 1, then 2 and 3) with column 2, row 2 and no labels.
     * Labels are not required when column is above 1.
     */
    TEAM_HOME_EXACT_GOAL(16, "主队准确入球数", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 2,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HOME_0,
                ImSelectionType.HOME_1,
            ),
            listOf(
                ImSelectionType.HOME_2,
                ImSelectionType.HOME_3,
            )
        )
    )),
    /**
     * Mirrors id 16 with its own separate settings object, so a layout change made to the home
     * constant has no effect here.
     */
    TEAM_AWAY_EXACT_GOAL(17, "客队准确入球数", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 2,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.AWAY_0,
                ImSelectionType.AWAY_1,
            ),
            listOf(
                ImSelectionType.AWAY_2,
                ImSelectionType.AWAY_3,
            )
        )
    )),
    /**
     * Y before N in a single two-row group.
     */
    BOTH_GOAL(18, "双方球队皆进球", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.BOTH_GOAL_Y,
                ImSelectionType.BOTH_GOAL_N,
            )
        )
    )),
    /**
     * Id 19 with Y then N. Its away counterpart, id 20, is declared next with the same shape.
     */
    TEAM_HOME_WIN_HALF(19, "主队赢得任一半场", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HOME_WIN_HALF_Y,
                ImSelectionType.HOME_WIN_HALF_N,
            )
        )
    )),
    TEAM_AWAY_WIN_HALF(20, "客队赢得任一半场", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.AWAY_WIN_HALF_Y,
                ImSelectionType.AWAY_WIN_HALF_N,
            )
        )
    )),
    /**
     * Four selections share one group while row is 2, the same mismatch between row and group size
     * as in TOTAL_GOAL.
     */
    GOAL_TEAM(21, "进球球队", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.GOAL_BOTH_NOT,      // 双方球队都不会进球
                ImSelectionType.GOAL_HOME,          // 进球球队 主队
                ImSelectionType.GOAL_AWAY,          // 进球球队 客队
                ImSelectionType.GOAL_BOTH,          // 进球球队 双方
            )
        )
    )),
    /**
     * Id 22. Its away twin is id 23; both list Y before N.
     */
    TEAM_HOME_ZERO_GA(22, "主队零失球", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.ZERO_GA_HOME_Y,
                ImSelectionType.ZERO_GA_HOME_N,
            )
        )
    )),
    TEAM_AWAY_ZERO_GA(23, "客队零失球", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.ZERO_GA_AWAY_Y,
                ImSelectionType.ZERO_GA_AWAY_N,
            )
        )
    )),
    /**
     * desc holds a {total} token. getDesc never fills it and returns whatever string the caller
     * passes in, so any substitution happens outside this enum.
     */
    DOUBLE_HALF_OVER(24, "双半场大于 {total}", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.DOUBLE_HALF_OVER_Y,
                ImSelectionType.DOUBLE_HALF_OVER_N,
            )
        )
    )),
    /**
     * Uses the same {total} token as id 24. Over and under are two separate bet types here, each a
     * yes/no pair, rather than one combined group.
     */
    DOUBLE_HALF_UNDER(25, "双半场小于 {total}", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.DOUBLE_HALF_UNDER_Y,
                ImSelectionType.DOUBLE_HALF_UNDER_N,
            )
        )
    )),
    /**
     * Ids 26 and 27 form a home/away pair with identical shape.
     */
    WIN_DOUBLE_HALF_TEAM_HOME(26, "主队赢得双半场", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.WIN_DOUBLE_HALF_TEAM_HOME_Y,
                ImSelectionType.WIN_DOUBLE_HALF_TEAM_HOME_N,
            )
        )
    )),
    WIN_DOUBLE_HALF_TEAM_AWAY(27, "客队赢得双半场", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.WIN_DOUBLE_HALF_TEAM_AWAY_Y,
                ImSelectionType.WIN_DOUBLE_HALF_TEAM_AWAY_N,
            )
        )
    )),
    /**
     * Three selections with row = 3, in the order first, second, both.
     */
    MOST_GOALS_HALF(28, "进球最多的半场", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.MOST_GOALS_HALF_FIRST,
                ImSelectionType.MOST_GOALS_HALF_SECOND,
                ImSelectionType.MOST_GOALS_HALF_BOTH,
            )
        )
    )),
    /**
     * Ids 29 and 30 repeat the shape of id 28, split by home and away.
     */
    TEAM_MOST_GOALS_HALF_HOME(29, "主队进球最多的半场", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.TEAM_MOST_GOALS_HALF_HOME_FIRST,
                ImSelectionType.TEAM_MOST_GOALS_HALF_HOME_SECOND,
                ImSelectionType.TEAM_MOST_GOALS_HALF_HOME_BOTH,
            )
        )
    )),
    TEAM_MOST_GOALS_HALF_AWAY(30, "客队进球最多的半场", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.TEAM_MOST_GOALS_HALF_AWAY_FIRST,
                ImSelectionType.TEAM_MOST_GOALS_HALF_AWAY_SECOND,
                ImSelectionType.TEAM_MOST_GOALS_HALF_AWAY_BOTH,
            )
        )
    )),

    /**
     * Id 160 is also used by T_160, which is declared later. associateBy keeps the last constant
     * for a repeated key, so fromId(160) returns T_160 and never this constant. Its desc is also
     * identical to HOME_OVER_UNDER_BASKETBALL's.
     */
    HOME_OVER_UNDER_SOCCER(160, "主队 大/小", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.HOME_OVER_SOCCER),
            listOf(ImSelectionType.HOME_UNDER_SOCCER)
        )
    )),
    /**
     * Same situation with id 161: fromId(161) resolves to T_161, so this constant can be reached
     * only by direct reference or through values().
     */
    AWAY_OVER_UNDER_SOCCER(161, "客队 大/小", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.AWAY_OVER_SOCCER),
            listOf(ImSelectionType.AWAY_UNDER_SOCCER)
        )
    )),

    /**
     * Ids jump from 161 back to 33 here. values() and the lookup map follow declaration order, not
     * id order. Ids 31 and 32 have no constant, so fromId returns null for them.
     */
    DOUBLE_HALF_GOAL_TEAM_HOME(33, "主队双半场皆进球", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.DOUBLE_HALF_GOAL_HOME_Y,
                ImSelectionType.DOUBLE_HALF_GOAL_HOME_N,
            )
        )
    )),
    /**
     * Away counterpart of id 33, Y before N.
     */
    DOUBLE_HALF_GOAL_TEAM_AWAY(34, "客队双半场皆进球", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.DOUBLE_HALF_GOAL_AWAY_Y,
                ImSelectionType.DOUBLE_HALF_GOAL_AWAY_N,
            )
        )
    )),
    /**
     * Three single-selection groups, one per label in home, drawn, away order.
     */
    TRIPLE_HANDICAP(35, "三项让球投注", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 3,
        row = 1,
        markLineLabels = listOf("主", "和", "客"),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.TRIPLE_HANDICAP_HOME,
            ),
            listOf(
                ImSelectionType.TRIPLE_HANDICAP_DRAWN,
            ),
            listOf(
                ImSelectionType.TRIPLE_HANDICAP_AWAY,
            )
        ),
    )),
    /**
     * Lists home, drawn, away, unlike HAD's home, away, drawn.
     */
    TEAM_WIN_REST(36, "比赛余时获胜球队", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.TEAM_WIN_REST_HOME,
                ImSelectionType.TEAM_WIN_REST_DRAWN,
                ImSelectionType.TEAM_WIN_REST_AWAY
            )
        )
    )),

    /**
     * Id 159 is repeated by T_159 further down, so fromId(159) yields T_159 instead of this
     * constant. This constant keeps its three selections in one HORIZONTAL group, while T_159 puts
     * each of its three selections in a separate VERTICAL group. Id 37 is unused.
     */
    NEXT_GOAL_TEAM(159, "第N粒入球球队", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.NEXT_GOAL_HOME,
                ImSelectionType.NEXT_GOAL_AWAY,
                ImSelectionType.NEXT_GOAL_NONE,
            )
        )
    )),
    /**
     * Three selections with row 3: home, away, none.
     */
    LAST_GOAL_TEAM(38, "最后入球球队", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.LAST_GOAL_HOME,
                ImSelectionType.LAST_GOAL_AWAY,
                ImSelectionType.LAST_GOAL_NONE,
            )
        )
    )),
    /**
     * Two selections, home and away; no drawn selection is listed.
     */
    DRAWN_RETURN(39, "和局退款", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.DRAWN_RETURN_HOME,
                ImSelectionType.DRAWN_RETURN_AWAY,
            )
        )
    )),
    /**
     * Lists drawn and away only, leaving out home. AWAY_WIN_RETURN below lists home and drawn,
     * leaving out away.
     */
    HOME_WIN_RETURN(40, "主队获胜退款", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HOME_WIN_RETURN_DRAWN,
                ImSelectionType.HOME_WIN_RETURN_AWAY,
            )
        )
    )),
    AWAY_WIN_RETURN(41, "客队获胜退款", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.AWAY_WIN_RETURN_HOME,
                ImSelectionType.AWAY_WIN_RETURN_DRAWN,
            )
        )
    )),
    /**
     * Ids 42 and 43 are a home/away pair, each listing odd before even.
     */
    TEAM_HOME_ODD_EVEN(42, "主队 单/双", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HOME_ODD,
                ImSelectionType.HOME_EVEN,
            )
        )
    )),
    TEAM_AWAY_ODD_EVEN(43, "客队 单/双", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.AWAY_ODD,
                ImSelectionType.AWAY_EVEN,
            )
        )
    )),
    /**
     * Ids 44 and 45 repeat the Y/N pattern of ids 22 and 23 with different selections.
     */
    TEAM_HOME_ZERO_GA_WIN(44, "主队零失球并获胜", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.ZERO_GA_WIN_HOME_Y,
                ImSelectionType.ZERO_GA_WIN_HOME_N,
            )
        )
    )),
    TEAM_AWAY_ZERO_GA_WIN(45, "客队零失球并获胜", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.ZERO_GA_WIN_AWAY_Y,
                ImSelectionType.ZERO_GA_WIN_AWAY_N,
            )
        )
    )),
    /**
     * Two VERTICAL groups split by the Y or N of the both-goal selections, each holding over then
     * under. The blank labels keep one label per group.
     */
    OVER_UNDER_AND_BOTH_GOAL(46, "大/小 & 双方球队皆进球", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.BOTH_GOAL_Y_OVER,
                ImSelectionType.BOTH_GOAL_Y_UNDER,
            ),
            listOf(
                ImSelectionType.BOTH_GOAL_N_OVER,
                ImSelectionType.BOTH_GOAL_N_UNDER,
            )
        )
    )),
    /**
     * Ten numbered selections in one group with row = 2.
     */
    FIRST_GOAL_MINUTES(47, "第1球进球时分 (间隔)", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.FIRST_GOAL_MINUTES_1,
                ImSelectionType.FIRST_GOAL_MINUTES_2,
                ImSelectionType.FIRST_GOAL_MINUTES_3,
                ImSelectionType.FIRST_GOAL_MINUTES_4,
                ImSelectionType.FIRST_GOAL_MINUTES_5,
                ImSelectionType.FIRST_GOAL_MINUTES_6,
                ImSelectionType.FIRST_GOAL_MINUTES_7,
                ImSelectionType.FIRST_GOAL_MINUTES_8,
                ImSelectionType.FIRST_GOAL_MINUTES_9,
                ImSelectionType.FIRST_GOAL_MINUTES_10,
            )
        )
    )),

    /**
     * desc holds {from} and {to} tokens left for the caller to fill. The selections run H, D, A.
     */
    FIFTEEN_MINUTES_RESULT_HAD(48, "15分钟赛果: {from} - {to} 分钟 - 独赢", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.FIFTEEN_MINUTES_RESULT_HAD_H,
                ImSelectionType.FIFTEEN_MINUTES_RESULT_HAD_D,
                ImSelectionType.FIFTEEN_MINUTES_RESULT_HAD_A,
            )
        )
    )),
    /**
     * Written with one argument per line but otherwise the same constructor call. {goalnr} is a
     * third token, and the middle selection is a NONE option where the HAD constants have a draw.
     */
    FIFTEEN_MINUTES_RESULT_GOAL_X(
        49,
        "15分钟赛果: {from} - {to} 分钟 - 第{goalnr}球",
        BetTypeContainerSetting(
            orientation = Orientation.HORIZONTAL,
            column = 1,
            row = 3,
            markLineLabels = emptyList(),
            selectionTypes = listOf(
                listOf(
                    ImSelectionType.FIFTEEN_MINUTES_RESULT_GOAL_X_H,
                    ImSelectionType.FIFTEEN_MINUTES_RESULT_GOAL_X_NONE,
                    ImSelectionType.FIFTEEN_MINUTES_RESULT_GOAL_X_A,
                )
            )
        )
    ),
    /**
     * Ids 48 to 53 alternate between a HAD constant and a GOAL_X constant for the 15-, 10- and
     * 5-minute windows, each with the same three-selection shape.
     */
    TEN_MINUTES_RESULT_HAD(50, "10分钟赛果: {from} - {to} 分钟 - 独赢", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.TEN_MINUTES_RESULT_HAD_H,
                ImSelectionType.TEN_MINUTES_RESULT_HAD_D,
                ImSelectionType.TEN_MINUTES_RESULT_HAD_A,
            )
        )
    )),
    TEN_MINUTES_RESULT_GOAL_X(
        51,
        "10分钟赛果: {from} - {to} 分钟 - 第{goalnr}球",
        BetTypeContainerSetting(
            orientation = Orientation.HORIZONTAL,
            column = 1,
            row = 3,
            markLineLabels = emptyList(),
            selectionTypes = listOf(
                listOf(
                    ImSelectionType.TEN_MINUTES_RESULT_GOAL_X_H,
                    ImSelectionType.TEN_MINUTES_RESULT_GOAL_X_NONE,
                    ImSelectionType.TEN_MINUTES_RESULT_GOAL_X_A,
                )
            )
        )
    ),
    FIVE_MINUTES_RESULT_HAD(52, "5分钟赛果: {from} - {to} 分钟 - 独赢", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.FIVE_MINUTES_RESULT_HAD_H,
                ImSelectionType.FIVE_MINUTES_RESULT_HAD_D,
                ImSelectionType.FIVE_MINUTES_RESULT_HAD_A,
            )
        )
    )),
    /**
     * Keeps the H, NONE, A order of the other GOAL_X window constants.
     */
    FIVE_MINUTES_RESULT_GOAL_X(
        53,
        "5分钟赛果: {from} - {to} 分钟 - 第{goalnr}球",
        BetTypeContainerSetting(
            orientation = Orientation.HORIZONTAL,
            column = 1,
            row = 3,
            markLineLabels = emptyList(),
            selectionTypes = listOf(
                listOf(
                    ImSelectionType.FIVE_MINUTES_RESULT_GOAL_X_H,
                    ImSelectionType.FIVE_MINUTES_RESULT_GOAL_X_NONE,
                    ImSelectionType.FIVE_MINUTES_RESULT_GOAL_X_A,
                )
            )
        )
    ),
    /**
     * Id 54 is the only window constant with an over/under pair: two selections with row = 2.
     */
    FIVE_MINUTES_RESULT_OVER_UNDER(
        54,
        "5分钟赛果: {from} - {to} 分钟 - 大/小",
        BetTypeContainerSetting(
            orientation = Orientation.HORIZONTAL,
            column = 1,
            row = 2,
            markLineLabels = emptyList(),
            selectionTypes = listOf(
                listOf(
                    ImSelectionType.FIVE_MINUTES_RESULT_OVER,
                    ImSelectionType.FIVE_MINUTES_RESULT_UNDER,
                )
            )
        )
    ),
    /**
     * Seven selections in one VERTICAL group with column and row both 1: the six H/A by H/D/A
     * combinations followed by NONE.
     */
    GOAL_X_AND_HAD(55, "第{goalnr}球 & 独赢", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 1,
        row = 1,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.GOAL_X_AND_HAD_H_H,
                ImSelectionType.GOAL_X_AND_HAD_H_D,
                ImSelectionType.GOAL_X_AND_HAD_H_A,
                ImSelectionType.GOAL_X_AND_HAD_A_H,
                ImSelectionType.GOAL_X_AND_HAD_A_D,
                ImSelectionType.GOAL_X_AND_HAD_A_A,
                ImSelectionType.GOAL_X_AND_HAD_NONE,
            )
        )
    )),
    /**
     * Three double-chance labels, each group holding Y then N. Ids 56 to 58 share this exact shape
     * and differ only in their selections.
     */
    DOUBLE_CHANCE_AND_FIRST_HALF_BOTH_GOAL(
        56,
        "双重机会 & 上半场双方球队皆进球",
        BetTypeContainerSetting(
            orientation = Orientation.HORIZONTAL,
            column = 3,
            row = 2,
            markLineLabels = listOf("主/和", "和/客", "主/客"),
            selectionTypes = listOf(
                listOf(
                    ImSelectionType.DOUBLE_CHANCE_HD_AND_FIRST_HALF_BOTH_GOAL_Y,
                    ImSelectionType.DOUBLE_CHANCE_HD_AND_FIRST_HALF_BOTH_GOAL_N,
                ),
                listOf(
                    ImSelectionType.DOUBLE_CHANCE_DA_AND_FIRST_HALF_BOTH_GOAL_Y,
                    ImSelectionType.DOUBLE_CHANCE_DA_AND_FIRST_HALF_BOTH_GOAL_N,
                ),
                listOf(
                    ImSelectionType.DOUBLE_CHANCE_HA_AND_FIRST_HALF_BOTH_GOAL_Y,
                    ImSelectionType.DOUBLE_CHANCE_HA_AND_FIRST_HALF_BOTH_GOAL_N,
                )
            )
        )
    ),
    /**
     * Same layout as id 56, using the second-half selections.
     */
    DOUBLE_CHANCE_AND_SECOND_HALF_BOTH_GOAL(
        57,
        "双重机会 & 下半场双方球队皆进球",
        BetTypeContainerSetting(
            orientation = Orientation.HORIZONTAL,
            column = 3,
            row = 2,
            markLineLabels = listOf("主/和", "和/客", "主/客"),
            selectionTypes = listOf(
                listOf(
                    ImSelectionType.DOUBLE_CHANCE_HD_AND_SECOND_HALF_BOTH_GOAL_Y,
                    ImSelectionType.DOUBLE_CHANCE_HD_AND_SECOND_HALF_BOTH_GOAL_N,
                ),
                listOf(
                    ImSelectionType.DOUBLE_CHANCE_DA_AND_SECOND_HALF_BOTH_GOAL_Y,
                    ImSelectionType.DOUBLE_CHANCE_DA_AND_SECOND_HALF_BOTH_GOAL_N,
                ),
                listOf(
                    ImSelectionType.DOUBLE_CHANCE_HA_AND_SECOND_HALF_BOTH_GOAL_Y,
                    ImSelectionType.DOUBLE_CHANCE_HA_AND_SECOND_HALF_BOTH_GOAL_N,
                )
            )
        )
    ),
    /**
     * Same layout as id 56, using the full-match both-goal selections.
     */
    DOUBLE_CHANCE_AND_BOTH_GOAL(
        58,
        "双重机会 & 双方球队皆进球",
        BetTypeContainerSetting(
            orientation = Orientation.HORIZONTAL,
            column = 3,
            row = 2,
            markLineLabels = listOf("主/和", "和/客", "主/客"),
            selectionTypes = listOf(
                listOf(
                    ImSelectionType.DOUBLE_CHANCE_HD_AND_BOTH_GOAL_Y,
                    ImSelectionType.DOUBLE_CHANCE_HD_AND_BOTH_GOAL_N,
                ),
                listOf(
                    ImSelectionType.DOUBLE_CHANCE_DA_AND_BOTH_GOAL_Y,
                    ImSelectionType.DOUBLE_CHANCE_DA_AND_BOTH_GOAL_N,
                ),
                listOf(
                    ImSelectionType.DOUBLE_CHANCE_HA_AND_BOTH_GOAL_Y,
                    ImSelectionType.DOUBLE_CHANCE_HA_AND_BOTH_GOAL_N,
                )
            )
        )
    ),
    /**
     * Over comes before under in each group here, the reverse of HAD_AND_OVER_UNDER.
     */
    DOUBLE_CHANCE_AND_OVER_UNDER(59, "双重机会 & 大/小", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 3,
        row = 2,
        markLineLabels = listOf("主/和", "和/客", "主/客"),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.DOUBLE_CHANCE_HD_AND_OVER,
                ImSelectionType.DOUBLE_CHANCE_HD_AND_UNDER,
            ),
            listOf(
                ImSelectionType.DOUBLE_CHANCE_DA_AND_OVER,
                ImSelectionType.DOUBLE_CHANCE_DA_AND_UNDER,
            ),
            listOf(
                ImSelectionType.DOUBLE_CHANCE_HA_AND_OVER,
                ImSelectionType.DOUBLE_CHANCE_HA_AND_UNDER,
            )
        )
    )),
    /**
     * Five numbered selections in one group with row 2. Id 61 below mirrors it for the away side.
     */
    HOME_TOTAL_GOAL(60, "主队总进球", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.TOTAL_SCORE_HOME_1,
                ImSelectionType.TOTAL_SCORE_HOME_2,
                ImSelectionType.TOTAL_SCORE_HOME_3,
                ImSelectionType.TOTAL_SCORE_HOME_4,
                ImSelectionType.TOTAL_SCORE_HOME_5,
            )
        )
    )),
    AWAY_TOTAL_GOAL(61, "客队总进球", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.TOTAL_SCORE_AWAY_1,
                ImSelectionType.TOTAL_SCORE_AWAY_2,
                ImSelectionType.TOTAL_SCORE_AWAY_3,
                ImSelectionType.TOTAL_SCORE_AWAY_4,
                ImSelectionType.TOTAL_SCORE_AWAY_5,
            )
        )
    )),

    /**
     * Groups of sizes 5, 1 and 5. This constant is HORIZONTAL, whereas CORRECT_SCORE is VERTICAL.
     */
    CORRECT_SCORE_MULTIPLE(62, "波胆（多重投注）", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 3,
        row = 1,
        markLineLabels = listOf("主", "和", "客"),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.CORRECT_SCORE_MULTIPLE_HOME_1,
                ImSelectionType.CORRECT_SCORE_MULTIPLE_HOME_2,
                ImSelectionType.CORRECT_SCORE_MULTIPLE_HOME_3,
                ImSelectionType.CORRECT_SCORE_MULTIPLE_HOME_4,
                ImSelectionType.CORRECT_SCORE_MULTIPLE_HOME_5,
            ),
            listOf(
                ImSelectionType.CORRECT_SCORE_MULTIPLE_DRAWN
            ),
            listOf(
                ImSelectionType.CORRECT_SCORE_MULTIPLE_AWAY_1,
                ImSelectionType.CORRECT_SCORE_MULTIPLE_AWAY_2,
                ImSelectionType.CORRECT_SCORE_MULTIPLE_AWAY_3,
                ImSelectionType.CORRECT_SCORE_MULTIPLE_AWAY_4,
                ImSelectionType.CORRECT_SCORE_MULTIPLE_AWAY_5,
            )
        )
    )),
    /**
     * column = 9 with nine labels and nine groups. The note beside each label names the selection
     * prefix of the group at the same index, so labels and groups must be reordered together. Each
     * group holds over before under.
     */
    HF_AND_OVER_UNDER(63, "半场/全场 & 大/小", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 9,
        row = 2,
        markLineLabels = listOf(
            "主/主",    // HF_HH_AND
            "主/和",    // HF_HD_AND
            "主/客",    // HF_HA_AND
            "和/主",    // HF_DH_AND
            "和/和",    // HF_DD_AND
            "和/客",    // HF_DA_AND
            "客/主",    // HF_AH_AND
            "客/和",    // HF_AD_AND
            "客/客",    // HF_AA_AND
        ),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HF_HH_AND_OVER,
                ImSelectionType.HF_HH_AND_UNDER,
            ),
            listOf(
                ImSelectionType.HF_HD_AND_OVER,
                ImSelectionType.HF_HD_AND_UNDER,
            ),
            listOf(
                ImSelectionType.HF_HA_AND_OVER,
                ImSelectionType.HF_HA_AND_UNDER,
            ),
            listOf(
                ImSelectionType.HF_DH_AND_OVER,
                ImSelectionType.HF_DH_AND_UNDER,
            ),
            listOf(
                ImSelectionType.HF_DD_AND_OVER,
                ImSelectionType.HF_DD_AND_UNDER,
            ),
            listOf(
                ImSelectionType.HF_DA_AND_OVER,
                ImSelectionType.HF_DA_AND_UNDER,
            ),
            listOf(
                ImSelectionType.HF_AH_AND_OVER,
                ImSelectionType.HF_AH_AND_UNDER,
            ),
            listOf(
                ImSelectionType.HF_AD_AND_OVER,
                ImSelectionType.HF_AD_AND_UNDER,
            ),
            listOf(
                ImSelectionType.HF_AA_AND_OVER,
                ImSelectionType.HF_AA_AND_UNDER,
            ),
        )
    )),
    /**
     * Same nine-label layout as id 63, using first-half over/under selections.
     */
    HF_AND_FIRST_HALF_OVER_UNDER(
        64,
        "半场/全场 & 上半场 大/小",
        BetTypeContainerSetting(
            orientation = Orientation.HORIZONTAL,
            column = 9,
            row = 2,
            markLineLabels = listOf(
                "主/主",    // HF_HH_AND
                "主/和",    // HF_HD_AND
                "主/客",    // HF_HA_AND
                "和/主",    // HF_DH_AND
                "和/和",    // HF_DD_AND
                "和/客",    // HF_DA_AND
                "客/主",    // HF_AH_AND
                "客/和",    // HF_AD_AND
                "客/客",    // HF_AA_AND
            ),
            selectionTypes = listOf(
                listOf(
                    ImSelectionType.HF_HH_AND_FIRST_HALF_OVER,
                    ImSelectionType.HF_HH_AND_FIRST_HALF_UNDER,
                ),
                listOf(
                    ImSelectionType.HF_HD_AND_FIRST_HALF_OVER,
                    ImSelectionType.HF_HD_AND_FIRST_HALF_UNDER,
                ),
                listOf(
                    ImSelectionType.HF_HA_AND_FIRST_HALF_OVER,
                    ImSelectionType.HF_HA_AND_FIRST_HALF_UNDER,
                ),
                listOf(
                    ImSelectionType.HF_DH_AND_FIRST_HALF_OVER,
                    ImSelectionType.HF_DH_AND_FIRST_HALF_UNDER,
                ),
                listOf(
                    ImSelectionType.HF_DD_AND_FIRST_HALF_OVER,
                    ImSelectionType.HF_DD_AND_FIRST_HALF_UNDER,
                ),
                listOf(
                    ImSelectionType.HF_DA_AND_FIRST_HALF_OVER,
                    ImSelectionType.HF_DA_AND_FIRST_HALF_UNDER,
                ),
                listOf(
                    ImSelectionType.HF_AH_AND_FIRST_HALF_OVER,
                    ImSelectionType.HF_AH_AND_FIRST_HALF_UNDER,
                ),
                listOf(
                    ImSelectionType.HF_AD_AND_FIRST_HALF_OVER,
                    ImSelectionType.HF_AD_AND_FIRST_HALF_UNDER,
                ),
                listOf(
                    ImSelectionType.HF_AA_AND_FIRST_HALF_OVER,
                    ImSelectionType.HF_AA_AND_FIRST_HALF_UNDER,
                ),
            )
        )
    ),
    /**
     * Group sizes are uneven: 5, 3, 3, 5, 4, 5, 3, 3, 5. Only the drawn/drawn group starts at
     * TOTAL_GOAL_0. Group length therefore cannot be inferred from the label count or from the
     * other groups.
     */
    HF_AND_TOTAL_GOAL(65, "半场/全场 & 总进球", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 9,
        row = 2,
        markLineLabels = listOf(
            "主/主",    // HF_HH_AND
            "主/和",    // HF_HD_AND
            "主/客",    // HF_HA_AND
            "和/主",    // HF_DH_AND
            "和/和",    // HF_DD_AND
            "和/客",    // HF_DA_AND
            "客/主",    // HF_AH_AND
            "客/和",    // HF_AD_AND
            "客/客",    // HF_AA_AND
        ),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HF_HH_AND_TOTAL_GOAL_1,
                ImSelectionType.HF_HH_AND_TOTAL_GOAL_2,
                ImSelectionType.HF_HH_AND_TOTAL_GOAL_3,
                ImSelectionType.HF_HH_AND_TOTAL_GOAL_4,
                ImSelectionType.HF_HH_AND_TOTAL_GOAL_5,
            ),
            listOf(
                ImSelectionType.HF_HD_AND_TOTAL_GOAL_1,
                ImSelectionType.HF_HD_AND_TOTAL_GOAL_2,
                ImSelectionType.HF_HD_AND_TOTAL_GOAL_3,
            ),
            listOf(
                ImSelectionType.HF_HA_AND_TOTAL_GOAL_1,
                ImSelectionType.HF_HA_AND_TOTAL_GOAL_2,
                ImSelectionType.HF_HA_AND_TOTAL_GOAL_3,
            ),
            listOf(
                ImSelectionType.HF_DH_AND_TOTAL_GOAL_1,
                ImSelectionType.HF_DH_AND_TOTAL_GOAL_2,
                ImSelectionType.HF_DH_AND_TOTAL_GOAL_3,
                ImSelectionType.HF_DH_AND_TOTAL_GOAL_4,
                ImSelectionType.HF_DH_AND_TOTAL_GOAL_5,
            ),
            listOf(
                ImSelectionType.HF_DD_AND_TOTAL_GOAL_0,
                ImSelectionType.HF_DD_AND_TOTAL_GOAL_1,
                ImSelectionType.HF_DD_AND_TOTAL_GOAL_2,
                ImSelectionType.HF_DD_AND_TOTAL_GOAL_3,
            ),
            listOf(
                ImSelectionType.HF_DA_AND_TOTAL_GOAL_1,
                ImSelectionType.HF_DA_AND_TOTAL_GOAL_2,
                ImSelectionType.HF_DA_AND_TOTAL_GOAL_3,
                ImSelectionType.HF_DA_AND_TOTAL_GOAL_4,
                ImSelectionType.HF_DA_AND_TOTAL_GOAL_5,
            ),
            listOf(
                ImSelectionType.HF_AH_AND_TOTAL_GOAL_1,
                ImSelectionType.HF_AH_AND_TOTAL_GOAL_2,
                ImSelectionType.HF_AH_AND_TOTAL_GOAL_3,
            ),
            listOf(
                ImSelectionType.HF_AD_AND_TOTAL_GOAL_1,
                ImSelectionType.HF_AD_AND_TOTAL_GOAL_2,
                ImSelectionType.HF_AD_AND_TOTAL_GOAL_3,
            ),
            listOf(
                ImSelectionType.HF_AA_AND_TOTAL_GOAL_1,
                ImSelectionType.HF_AA_AND_TOTAL_GOAL_2,
                ImSelectionType.HF_AA_AND_TOTAL_GOAL_3,
                ImSelectionType.HF_AA_AND_TOTAL_GOAL_4,
                ImSelectionType.HF_AA_AND_TOTAL_GOAL_5,
            ),
        )
    )),
    /**
     * Id 75 follows a gap after 65, so fromId returns null for 66 through 74. Its two selections
     * are numbered S_ constants.
     */
    HAD_OR_ANY_ZERO_MISS(75, "独赢 或 任何零失球", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.S_328,
                ImSelectionType.S_329,
            )
        )
    )),
    /**
     * Ids 78 to 80 are each a yes/no pair. Ids 76 and 77 are unused.
     */
    WIN_TEAM_HOME(78, "主队获胜", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.WIN_TEAM_HOME_Y,
                ImSelectionType.WIN_TEAM_HOME_N,
            )
        )
    )),
    WIN_TEAM_AWAY(79, "客队获胜", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.WIN_TEAM_AWAY_Y,
                ImSelectionType.WIN_TEAM_AWAY_N,
            )
        )
    )),
    WIN_TEAM_ANY(80, "任意球队获胜", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.WIN_TEAM_ANY_Y,
                ImSelectionType.WIN_TEAM_ANY_N,
            )
        )
    )),
    /**
     * desc carries a {pointnr} token. The selections are home then away.
     */
    RACE_TO_POINTS(81, "首先获得 {pointnr} 分", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.RACE_TO_POINTS_HOME,
                ImSelectionType.RACE_TO_POINTS_AWAY,
            ),
        )
    )),
    /**
     * Five selections with row 2: four numbered ones followed by EQUAL.
     */
    HIGHEST_SCORING_QUARTER(82, "不包含加时赛 - 最高得分赛节", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HIGHEST_SCORING_QUARTER_1,
                ImSelectionType.HIGHEST_SCORING_QUARTER_2,
                ImSelectionType.HIGHEST_SCORING_QUARTER_3,
                ImSelectionType.HIGHEST_SCORING_QUARTER_4,
                ImSelectionType.HIGHEST_SCORING_QUARTER_EQUAL,
            )
        )
    )),

    /**
     * Two VERTICAL groups of six with blank labels, marked home and away by the notes in the code.
     */
    SD(83, "净胜比分", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            // home
            listOf(
                ImSelectionType.SD_HOME_1,
                ImSelectionType.SD_HOME_2,
                ImSelectionType.SD_HOME_3,
                ImSelectionType.SD_HOME_4,
                ImSelectionType.SD_HOME_5,
                ImSelectionType.SD_HOME_6
            ),
            // away
            listOf(
                ImSelectionType.SD_AWAY_1,
                ImSelectionType.SD_AWAY_2,
                ImSelectionType.SD_AWAY_3,
                ImSelectionType.SD_AWAY_4,
                ImSelectionType.SD_AWAY_5,
                ImSelectionType.SD_AWAY_6
            )
        )
    )),
    /**
     * Another {pointnr} desc with a home/away pair, distinct from id 81 by id and selections.
     */
    TEAM_SCORE_POINT(84, "得第{pointnr}分球队", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.TEAM_SCORE_POINT_HOME,
                ImSelectionType.TEAM_SCORE_POINT_AWAY,
            ),
        ),
    )),
    /**
     * Two groups split by the winning side, each holding over then under.
     */
    WIN_TEAM_AND_OVER_UNDER(85, "获胜球队 & 大/小", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            // home
            listOf(
                ImSelectionType.WIN_TEAM_HOME_AND_OVER,
                ImSelectionType.WIN_TEAM_HOME_AND_UNDER,
            ),
            // away
            listOf(
                ImSelectionType.WIN_TEAM_AWAY_AND_OVER,
                ImSelectionType.WIN_TEAM_AWAY_AND_UNDER,
            )
        )
    )),
    /**
     * Three selections with row 3: over, under, exact.
     */
    TRIPLE_OVER_UNDER(86, "不包含加时赛 - 三项 大/小", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 3,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.TRIPLE_OVER,
                ImSelectionType.TRIPLE_UNDER,
                ImSelectionType.TRIPLE_EXACT,
            ),
        )
    )),
    /**
     * Nineteen numbered range selections in one group, still with row = 2.
     */
    POINT_RANGE(87, "不包含加时赛 - 比分范围", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.POINT_RANGE_1,
                ImSelectionType.POINT_RANGE_2,
                ImSelectionType.POINT_RANGE_3,
                ImSelectionType.POINT_RANGE_4,
                ImSelectionType.POINT_RANGE_5,
                ImSelectionType.POINT_RANGE_6,
                ImSelectionType.POINT_RANGE_7,
                ImSelectionType.POINT_RANGE_8,
                ImSelectionType.POINT_RANGE_9,
                ImSelectionType.POINT_RANGE_10,
                ImSelectionType.POINT_RANGE_11,
                ImSelectionType.POINT_RANGE_12,
                ImSelectionType.POINT_RANGE_13,
                ImSelectionType.POINT_RANGE_14,
                ImSelectionType.POINT_RANGE_15,
                ImSelectionType.POINT_RANGE_16,
                ImSelectionType.POINT_RANGE_17,
                ImSelectionType.POINT_RANGE_18,
                ImSelectionType.POINT_RANGE_19,
            )
        )
    )),
    /**
     * Shape matches RACE_TO_POINTS (id 81), but it is a separate constant with its own id and
     * selections.
     */
    RACE_POINTS(88, "不包含加时赛 - 哪一队首先获得{pointnr}分", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.RACE_POINTS_HOME,
                ImSelectionType.RACE_POINTS_AWAY,
            ),
        )
    )),
    /**
     * VERTICAL, with column and row both 1 and three selections: home, away, else.
     */
    QUARTER_SD(89, "不包含加时赛 - 赛节净胜比分", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 1,
        row = 1,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.QUARTER_SD_HOME,
                ImSelectionType.QUARTER_SD_AWAY,
                ImSelectionType.QUARTER_SD_ELSE
            ),
        )
    )),
    QUARTER_DRAWN_RETURN(90, "不包含加时赛 - 赛节和局退款", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.QUARTER_DRAWN_RETURN_HOME,
                ImSelectionType.QUARTER_DRAWN_RETURN_AWAY,
            )
        )
    )),
    /**
     * desc combines two tokens, {quarternr} and {pointnr}.
     */
    QUARTER_RACE_POINTS(91, "第{quarternr}节 不包含加时赛 - 哪一队首先获得{pointnr}分", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.QUARTER_RACE_POINTS_HOME,
                ImSelectionType.QUARTER_RACE_POINTS_AWAY,
            ),
        )
    )),
    /**
     * Seven numbered selections in one group.
     */
    ANY_TEAM_SD(92, "任一球队净胜比分", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.ANY_TEAM_SD_1,
                ImSelectionType.ANY_TEAM_SD_2,
                ImSelectionType.ANY_TEAM_SD_3,
                ImSelectionType.ANY_TEAM_SD_4,
                ImSelectionType.ANY_TEAM_SD_5,
                ImSelectionType.ANY_TEAM_SD_6,
                ImSelectionType.ANY_TEAM_SD_7,
            ),
        )
    )),
    /**
     * desc matches HOME_OVER_UNDER_SOCCER's. This constant uses one HORIZONTAL group of two, while
     * the soccer constant uses two VERTICAL groups of one.
     */
    HOME_OVER_UNDER_BASKETBALL(93, "主队 大/小", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.HOME_OVER_BASKETBALL,
                ImSelectionType.HOME_UNDER_BASKETBALL,
            ),
        )
    )),
    /**
     * Away counterpart of id 93. Ids 95 to 131 are unused, so fromId returns null for them.
     */
    AWAY_OVER_UNDER_BASKETBALL(94, "客队 大/小", BetTypeContainerSetting(
        orientation = Orientation.HORIZONTAL,
        column = 1,
        row = 2,
        markLineLabels = emptyList(),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.AWAY_OVER_BASKETBALL,
                ImSelectionType.AWAY_UNDER_BASKETBALL,
            ),
        )
    )),

    /**
     * Passes canCombo before desc by naming the arguments, which Kotlin allows in any order. Along
     * with id 133, it is one of the two constants after HF with canCombo true. row is 0 here, as
     * in most constants from id 132 on.
     */
    OVER_UNDER_HOME(132, canCombo = true, desc = "主方 总局數", betTypeContainerSetting = BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_517),
            listOf(ImSelectionType.S_518)
        ),
    )),
    /**
     * Away twin of id 132 with the same named-argument call and canCombo true.
     */
    OVER_UNDER_AWAY(133, canCombo = true, desc = "客方 总局數", betTypeContainerSetting = BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_519),
            listOf(ImSelectionType.S_520)
        ),
    )),
    /**
     * Ids 134 and 135 are a home/away pair, each with two single-selection groups and row 0.
     */
    HOME_WIN_A_SET(134, "主方 胜出一盘", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_521),
            listOf(ImSelectionType.S_522)
        ),
    )),
    AWAY_WIN_A_SET(135, "客方 胜出一盘", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_523),
            listOf(ImSelectionType.S_524)
        ),
    )),
    ANY_SET_LOSE_ZERO_BALL(136, "任一盘零失球”?", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_525),
            listOf(ImSelectionType.S_526)
        ),
    )),
    /**
     * Two single-selection groups with blank labels, the recurring tennis-style shape used from id
     * 132 on.
     */
    RACE_SEVEN(137, "是否开出“抢七决胜局”?", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_527),
            listOf(ImSelectionType.S_528)
        ),
    )),

    /**
     * Same two-column, row-0 shape with its own pair of S_ selections.
     */
    EXACT_SET(138, "准确盘数", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_529),
            listOf(ImSelectionType.S_530)
        ),
    )),

    /**
     * desc equals DOUBLE_CHANCE's. Each group holds two selections, pairing S_544 with S_546 and
     * S_545 with S_547, so consecutive numbers fall in different groups.
     */
    DOUBLE_CHANCE_N_SET_GAME(139, "双重机会", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_544, ImSelectionType.S_546),
            listOf(ImSelectionType.S_545, ImSelectionType.S_547)
        ),
    )),

    /**
     * From here to T_161 each constant's name carries its id. Id 149 is skipped, so fromId(149)
     * returns null.
     */
    T_140(140, "第n盘 - 是否开出“抢七决胜局”?", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_548),
            listOf(ImSelectionType.S_549)
        ),
    )),

    /**
     * Two groups of seven: S_550 to S_556, then S_557 to S_563.
     */
    T_141(141, "第n盘 - 波胆", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.S_550,
                ImSelectionType.S_551,
                ImSelectionType.S_552,
                ImSelectionType.S_553,
                ImSelectionType.S_554,
                ImSelectionType.S_555,
                ImSelectionType.S_556,
            ),
            listOf(
                ImSelectionType.S_557,
                ImSelectionType.S_558,
                ImSelectionType.S_559,
                ImSelectionType.S_560,
                ImSelectionType.S_561,
                ImSelectionType.S_562,
                ImSelectionType.S_563,
            )
        ),
    )),

    /**
     * row is 1 here although each group holds a single selection, while the similar T_140 uses row
     * 0.
     */
    T_142(142, "第n盘 - 先达到第n局", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_564),
            listOf(ImSelectionType.S_565)
        ),
    )),

    /**
     * Three single-selection groups with three blank labels.
     */
    T_143(143, "第n盘 - 第n 以及第 n局获胜胜方", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 3,
        row = 1,
        markLineLabels = listOf("", "", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_566),
            listOf(ImSelectionType.S_567),
            listOf(ImSelectionType.S_568),
        ),
    )),

    T_144(144, "第n盘 第n局 - 获胜胜方", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_569),
            listOf(ImSelectionType.S_570)
        ),
    )),

    /**
     * Pairs S_571 with S_573 and S_572 with S_574, so odd and even numbers land in different
     * columns.
     */
    T_145(145, "第n盘 第n局 - 准确分数", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.S_571,
                ImSelectionType.S_573,
            ),
            listOf(
                ImSelectionType.S_572,
                ImSelectionType.S_574,
            ),
        ),
    )),

    /**
     * Ids 146 and 147 use the same row-0, two-group shape.
     */
    T_146(146, "第n盘 第n局 - 平分", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_575),
            listOf(ImSelectionType.S_576)
        ),
    )),

    T_147(147, "第n盘第n局 - 单/双分数", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_577),
            listOf(ImSelectionType.S_578)
        ),
    )),

    /**
     * Two groups of four: S_579 to S_582, then S_583 to S_586.
     */
    T_148(148, "第n盘 第n局 - 波胆", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 1,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.S_579,
                ImSelectionType.S_580,
                ImSelectionType.S_581,
                ImSelectionType.S_582,
            ),
            listOf(
                ImSelectionType.S_583,
                ImSelectionType.S_584,
                ImSelectionType.S_585,
                ImSelectionType.S_586,
            )
        ),
    )),

    /**
     * Follows id 148 directly, so the gap at 149 falls between these two constants.
     */
    T_150(150, "第n盘第n局 - 首先获得n 分", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_592),
            listOf(ImSelectionType.S_593)
        ),
    )),

    /**
     * Three single-selection groups with row 0.
     */
    T_151(151, "第n盘 第n局 - 先达到 n 分的胜方", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 3,
        row = 0,
        markLineLabels = listOf("", "", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_594),
            listOf(ImSelectionType.S_595),
            listOf(ImSelectionType.S_596)
        ),
    )),

    T_152(152, "第n盘 第n局 - n分", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_597),
            listOf(ImSelectionType.S_598)
        ),
    )),

    /**
     * Ids 153 to 157 all use the two-group, row-0 shape, each with a consecutive pair of S_
     * selections.
     */
    T_153(153, "总盘数", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_599),
            listOf(ImSelectionType.S_600)
        ),
    )),

    T_154(154, "主方 准确胜出1盘", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_601),
            listOf(ImSelectionType.S_602)
        ),
    )),

    T_155(155, "客方 准确胜出1盘", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_603),
            listOf(ImSelectionType.S_604)
        ),
    )),

    T_156(156, "主方 准确胜出2盘", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_605),
            listOf(ImSelectionType.S_606)
        ),
    )),

    T_157(157, "客方 准确胜出2盘", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_607),
            listOf(ImSelectionType.S_608)
        ),
    )),

    /**
     * Groups of sizes 10, 6 and 10, like CORRECT_SCORE. The S_ numbers are not ascending within a
     * group, so the listed order, not the numbering, sets the sequence.
     */
    T_158(158, "反波胆", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 3,
        row = 1,
        markLineLabels = listOf("主", "和", "客"),
        selectionTypes = listOf(
            listOf(
                ImSelectionType.S_614,
                ImSelectionType.S_619,
                ImSelectionType.S_620,
                ImSelectionType.S_624,
                ImSelectionType.S_625,
                ImSelectionType.S_626,
                ImSelectionType.S_629,
                ImSelectionType.S_630,
                ImSelectionType.S_631,
                ImSelectionType.S_632,
            ),
            listOf(
                ImSelectionType.S_609,
                ImSelectionType.S_615,
                ImSelectionType.S_621,
                ImSelectionType.S_627,
                ImSelectionType.S_633,
                ImSelectionType.S_634,
            ),
            listOf(
                ImSelectionType.S_610,
                ImSelectionType.S_611,
                ImSelectionType.S_612,
                ImSelectionType.S_613,
                ImSelectionType.S_616,
                ImSelectionType.S_617,
                ImSelectionType.S_618,
                ImSelectionType.S_622,
                ImSelectionType.S_623,
                ImSelectionType.S_628,
            )
        ),
    )),

    /**
     * Declared after NEXT_GOAL_TEAM with the same id, so the lookup map keeps this constant for
     * 159.
     */
    T_159(159, "第1粒入球球队", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 3,
        row = 0,
        markLineLabels = listOf("", "", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_635),
            listOf(ImSelectionType.S_636),
            listOf(ImSelectionType.S_637)
        ),
    )),

    /**
     * Wins id 160 in the lookup map over HOME_OVER_UNDER_SOCCER because it is declared later.
     */
    T_160(160, "主方 大/小", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_638),
            listOf(ImSelectionType.S_639)
        ),
    )),

    /**
     * Last constant. It takes id 161 in the map, and the semicolon after it ends the entries so
     * that members can follow.
     */
    T_161(161, "客方 大/小", BetTypeContainerSetting(
        orientation = Orientation.VERTICAL,
        column = 2,
        row = 0,
        markLineLabels = listOf("", ""),
        selectionTypes = listOf(
            listOf(ImSelectionType.S_640),
            listOf(ImSelectionType.S_641)
        ),
    ));

    /**
     * Returns imBetTypeDesc unchanged for every constant except GD. The fallback is the parameter,
     * not this constant's desc, so HAD.getDesc(anySport, "x") returns "x". GD ignores the passed
     * text and chooses its wording from sportType alone.
     */
    fun getDesc(sportType: SportType, imBetTypeDesc: String): String {
        return when (this) {
            GD -> {
                when (sportType) {
                    // Only SOCCER gets this text, which equals GD's own desc. Every other
                    // SportType falls to the else branch, whose text matches SD's desc.
                    SportType.SOCCER -> "净胜球数"
                    else -> "净胜比分"
                }
            }

            else -> imBetTypeDesc
        }
    }

    companion object {
        /**
         * values() lists constants in declaration order, and associateBy keeps the last constant
         * for a repeated key. The three shared ids (159, 160, 161) therefore map to T_159, T_160
         * and T_161. The map is built once, when the companion object initializes.
         */
        private val map: Map<Int, ImBetType> = values().associateBy { it.id }

        /**
         * A single map read with no fallback. It returns null for any id that has no constant,
         * such as 10, 12, 66 or 149, and returns ALL for -1.
         */
        fun fromId(id: Int): ImBetType? {
            return map[id]
        }
    }
}
