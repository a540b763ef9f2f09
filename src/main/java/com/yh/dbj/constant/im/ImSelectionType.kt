package com.yh.dbj.constant.im

import common.HasId

/**
 * Each entry pairs a Long id (the HasId key that fromId looks up) with a descFront prefix, a
 * descEnd label and an order rank that defaults to 1. Declaration order is not id order: SCORE_ANY
 * (439) sits between ids 38 and 39, and DOUBLE_CHANCE_HA_AND_OVER/UNDER (215, 216) come before 213
 * and 214. So ordinal and values() order differ from id order, and lookups should go through id.
 * Where descFront ends in " & ", joining it with descEnd gives the full text. For HOME_AND_UNDER
 * that is "主 & " + "小 {total}" = "主 & 小 {total}".
 */
enum class ImSelectionType(
    override val id: Long,
    val descFront: String,
    val descEnd: String,
    val order: Int = 1,
) : HasId {
    /**
     * NONE has id 0, so fromId(0) returns this entry rather than null. Both text halves are
     * "ERROR", and getEndDesc returns "ERROR" for it.
     */
    NONE(0, "ERROR", "ERROR"),
    /**
     * These four entries have empty texts and the default order 1, so getEndDesc returns "" for
     * them whatever the arguments.
     */
    HANDICAP_HOME(1, "", ""),
    HANDICAP_AWAY(2, "", ""),
    OVER(3, "", ""),
    UNDER(4, "", ""),

    /**
     * 胜平负 比赛结果 主
     */
    HAD_HOME(5, "", "主", 1),

    /**
     * 胜平负 比赛结果 客
     */
    HAD_AWAY(6, "", "客", 3),

    /**
     * 胜平负 比赛结果 和
     */
    HAD_DRAWN(7, "", "和", 2),

    /**
     * 胜负  比赛结果 主
     */
    MONEY_LINE_HAD_HOME(8, "", "主", 1),

    /**
     * 胜负  比赛结果 客
     */
    MONEY_LINE_HAD_AWAY(9, "", "客", 2),

    /**
     * 单双 单
     */
    ODD(10, "", "单"),

    /**
     * 单双 双
     */
    EVEN(11, "", "双"),

    /**
     * 正确比分 0-0
     */
    SCORE_0_0(12, "", "0-0"),

    /**
     * 正确比分 0-1
     */
    SCORE_0_1(13, "", "0-1"),

    /**
     * 正确比分 0-2
     */
    SCORE_0_2(14, "", "0-2"),

    /**
     * 正确比分 0-3
     */
    SCORE_0_3(15, "", "0-3"),

    /**
     * 正确比分 0-4
     */
    SCORE_0_4(16, "", "0-4"),

    /**
     * 正确比分 1-0
     */
    SCORE_1_0(17, "", "1-0"),

    /**
     * 正确比分 1-1
     */
    SCORE_1_1(18, "", "1-1"),

    /**
     * 正确比分 1-2
     */
    SCORE_1_2(19, "", "1-2"),

    /**
     * 正确比分 1-3
     */
    SCORE_1_3(20, "", "1-3"),

    /**
     * 正确比分 1-4
     */
    SCORE_1_4(21, "", "1-4"),

    /**
     * 正确比分 2-0
     */
    SCORE_2_0(22, "", "2-0"),

    /**
     * 正确比分 2-1
     */
    SCORE_2_1(23, "", "2-1"),

    /**
     * 正确比分 2-2
     */
    SCORE_2_2(24, "", "2-2"),

    /**
     * 正确比分 2-3
     */
    SCORE_2_3(25, "", "2-3"),

    /**
     * 正确比分 2-4
     */
    SCORE_2_4(26, "", "2-4"),

    /**
     * 正确比分 3-0
     */
    SCORE_3_0(27, "", "3-0"),

    /**
     * 正确比分 3-1
     */
    SCORE_3_1(28, "", "3-1"),

    /**
     * 正确比分 3-2
     */
    SCORE_3_2(29, "", "3-2"),

    /**
     * 正确比分 3-3
     */
    SCORE_3_3(30, "", "3-3"),

    /**
     * 正确比分 3-4
     */
    SCORE_3_4(31, "", "3-4"),

    /**
     * 正确比分 4-0
     */
    SCORE_4_0(32, "", "4-0"),

    /**
     * 正确比分 4-1
     */
    SCORE_4_1(33, "", "4-1"),

    /**
     * 正确比分 4-2
     */
    SCORE_4_2(34, "", "4-2"),

    /**
     * 正确比分 4-3
     */
    SCORE_4_3(35, "", "4-3"),

    /**
     * 正确比分 4-4
     */
    SCORE_4_4(36, "", "4-4"),

    /**
     * 正确比分 5+ : 超过5的主队一方
     */
    SCORE_HOME_UP_5(37, "", "5+"),

    /**
     * 正确比分 5+ : 超过5的客队一方
     */
    SCORE_AWAY_UP_5(38, "", "5+"),
    /**
     * 正确比分 其他
     */
    SCORE_ANY(439, "", "其他"),

    /**
     * 总进球数 0到1
     */
    SCORE_0_TO_1(39, "", "0到1"),

    /**
     * 总进球数 2到3
     */
    SCORE_2_TO_3(40, "", "2到3"),

    /**
     * 总进球数 4到6
     */
    SCORE_4_TO_6(41, "", "4到6"),

    /**
     * 总进球数 7或以上
     */
    SCORE_7_UP(42, "", "7或以上"),

    /**
     * 半场/全场 主/和
     */
    H_D(43, "", "主/和"),

    /**
     * 半场/全场 和/客
     */
    D_A(44, "", "和/客"),

    /**
     * 半场/全场 主/客
     */
    H_A(45, "", "主/客"),

    /**
     * 半场全场 主/主
     */
    HF_H_H(46, "", "主/主"),

    /**
     * 半场全场 主/和
     */
    HF_H_D(47, "", "主/和"),

    /**
     * 半场全场 主/客
     */
    HF_H_A(48, "", "主/客"),

    /**
     * 半场全场 和/主
     */
    HF_D_H(49, "", "和/主"),

    /**
     * 半场全场 和/和
     */
    HF_D_D(50, "", "和/和"),

    /**
     * 半场全场 和/客
     */
    HF_D_A(51, "", "和/客"),

    /**
     * 半场全场 客/主
     */
    HF_A_H(52, "", "客/主"),

    /**
     * 半场全场 客/和
     */
    HF_A_D(53, "", "客/和"),

    /**
     * 半场全场 客/客
     */
    HF_A_A(54, "", "客/客"),


    /**
     * 净赢球数 主队以1球胜出
     */
    GD_H_1(60, "", "主队以1球胜出"),

    /**
     * 净赢球数 主队以2球胜出
     */
    GD_H_2(61, "", "主队以2球胜出"),

    /**
     * 净赢球数 主队以3球或以上胜出
     */
    GD_H_3(62, "", "主队以3球或以上胜出"),

    /**
     * 净赢球数 客队以1球胜出
     */
    GD_A_1(63, "", "客队以1球胜出"),

    /**
     * 净赢球数 客队以2球胜出
     */
    GD_A_2(64, "", "客队以2球胜出"),

    /**
     * 净赢球数 客队以3球或以上胜出
     */
    GD_A_3(65, "", "客队以3球或以上胜出"),

    /**
     * 净赢球数 和
     */
    GD_D(66, "", "和"),

    /**
     * 混合投注 主 & 小 {total}
     */
    HOME_AND_UNDER(67, "主 & ", "小 {total}", 2),

    /**
     * 混合投注 主 & 大 {total}
     */
    HOME_AND_OVER(68, "主 & ", "大 {total}", 1),

    /**
     * 混合投注 和 & 小 {total}
     */
    DRAWN_AND_UNDER(69, "和 & ", "小 {total}", 2),

    /**
     * 混合投注 和 & 大 {total}
     */
    DRAWN_AND_OVER(70, "和 & ", "大 {total}", 1),

    /**
     * 混合投注 客 & 小 {total}
     */
    AWAY_AND_UNDER(71, "客 & ", "小 {total}", 2),

    /**
     * 混合投注 客 & 大 {total}
     */
    AWAY_AND_OVER(72, "客 & ", "大 {total}", 1),

    /**
     * 混合投注 主 & 是
     */
    HOME_Y(73, "主 & ", "是"),

    /**
     * 混合投注 主 & 不是
     */
    HOME_N(74, "主 & ", "不是"),

    /**
     * 混合投注 和 & 是
     */
    DRAWN_Y(75, "和 & ", "是"),

    /**
     * 混合投注 和 & 不是
     */
    DRAWN_N(76, "和 & ", "不是"),

    /**
     * 混合投注 客 & 是
     */
    AWAY_Y(77, "客 & ", "是"),

    /**
     * 混合投注 客 & 不是
     */
    AWAY_N(78, "客 & ", "不是"),

    /**
     * 主队进球数 0
     */
    HOME_0(79, "", "0"),

    /**
     * 主队进球数 1
     */
    HOME_1(80, "", "1"),

    /**
     * 主队进球数 2
     */
    HOME_2(81, "", "2"),

    /**
     * 主队进球数 3+
     */
    HOME_3(82, "", "3+"),

    /**
     * 客队进球数 0
     */
    AWAY_0(83, "", "0"),

    /**
     * 客队进球数 1
     */
    AWAY_1(84, "", "1"),

    /**
     * 客队进球数 2
     */
    AWAY_2(85, "", "2"),

    /**
     * 客队进球数 3+
     */
    AWAY_3(86, "", "3+"),


    /**
     * 双方球队进球 双方球队皆进球 是
     */
    BOTH_GOAL_Y(87, "", "是"),

    /**
     * 双方球队进球 双方球队皆进球 否
     */
    BOTH_GOAL_N(88, "", "不是"),

    /**
     * 主队最高得分半场 赢得半场 是
     */
    HOME_WIN_HALF_Y(89, "", "是"),

    /**
     * 主队最高得分半场 赢得半场 否
     */
    HOME_WIN_HALF_N(90, "", "不是"),

    /**
     * 客队最高得分半场 赢得半场 是
     */
    AWAY_WIN_HALF_Y(91, "", "是"),

    /**
     * 客队最高得分半场 赢得半场 否
     */
    AWAY_WIN_HALF_N(92, "", "不是"),

    /**
     * 进球数 两队皆不进球
     */
    GOAL_BOTH_NOT(93, "", "两队皆不进球", 4),

    /**
     * 进球数 仅主进球
     */
    GOAL_HOME(94, "", "仅主进球", 1),

    /**
     * 进球数 仅客进球
     */
    GOAL_AWAY(95, "", "仅客进球", 2),

    /**
     * 进球数 两队皆进球
     */
    GOAL_BOTH(96, "", "两队皆进球", 3),

    /**
     * 零失球得分 主队 是
     */
    ZERO_GA_HOME_Y(97, "", "是"),

    /**
     * 零失球得分 主队 否
     */
    ZERO_GA_HOME_N(98, "", "不是"),

    /**
     * 零失球得分 客队 是
     */
    ZERO_GA_AWAY_Y(99, "", "是"),

    /**
     * 零失球得分 客队 否
     */
    ZERO_GA_AWAY_N(100, "", "不是"),

    /**
     * 双半场大小 双半场大于 是
     */
    DOUBLE_HALF_OVER_Y(101, "", "双半场大于{total} 是"),

    /**
     * 双半场大小 双半场大于 否
     */
    DOUBLE_HALF_OVER_N(102, "", "双半场大于{total} 不是"),

    /**
     * 双半场大小 双半场少于 是
     */
    DOUBLE_HALF_UNDER_Y(103, "", "双半场小于{total} 是"),

    /**
     * 双半场大小 双半场少于 否
     */
    DOUBLE_HALF_UNDER_N(104, "", "双半场小于{total} 不是"),

    /**
     * 赢得任一半场 主队 是
     */
    WIN_DOUBLE_HALF_TEAM_HOME_Y(105, "", "是"),

    /**
     * 赢得任一半场 主队 否
     */
    WIN_DOUBLE_HALF_TEAM_HOME_N(106, "", "不是"),

    /**
     * 赢得任一半场 客队 是
     */
    WIN_DOUBLE_HALF_TEAM_AWAY_Y(107, "", "是"),

    /**
     * 赢得任一半场 客队 否
     */
    WIN_DOUBLE_HALF_TEAM_AWAY_N(108, "", "不是"),

    /**
     * 累计入球最多的时段 上半场
     */
    MOST_GOALS_HALF_FIRST(109, "", "上半场"),

    /**
     * 累计入球最多的时段 下半场
     */
    MOST_GOALS_HALF_SECOND(110, "", "下半场"),

    /**
     * 累计入球最多的时段 平分
     */
    MOST_GOALS_HALF_BOTH(111, "", "平分"),

    /**
     * 单独队伍进球最多半场 上半场 主队
     */
    TEAM_MOST_GOALS_HALF_HOME_FIRST(112, "", "上半场"),

    /**
     * 单独队伍进球最多半场 下半场 主队
     */
    TEAM_MOST_GOALS_HALF_HOME_SECOND(113, "", "下半场"),

    /**
     * 单独队伍进球最多半场 平分 主队
     */
    TEAM_MOST_GOALS_HALF_HOME_BOTH(114, "", "平分"),

    /**
     * 单独队伍进球最多半场 上半场 客队
     */
    TEAM_MOST_GOALS_HALF_AWAY_FIRST(115, "", "上半场"),

    /**
     * 单独队伍进球最多半场 下半场 客队
     */
    TEAM_MOST_GOALS_HALF_AWAY_SECOND(116, "", "下半场"),

    /**
     * 单独队伍进球最多半场 平分 客队
     */
    TEAM_MOST_GOALS_HALF_AWAY_BOTH(117, "", "平分"),

    /**
     * 主队总进球 小 n
     */
    HOME_UNDER_SOCCER(118, "", "小 {total}"),
    /**
     * 主队总进球 大 n
     */
    HOME_OVER_SOCCER(119, "", "大 {total}"),
    /**
     * 客队总进球 小 n
     */
    AWAY_UNDER_SOCCER(120, "", "小 {total}"),
    /**
     * 客队总进球 大 n
     */
    AWAY_OVER_SOCCER(121, "", "大 {total}"),

    /**
     * 双半场皆进球 主队 是
     */
    DOUBLE_HALF_GOAL_HOME_Y(122, "", "是"),

    /**
     * 双半场皆进球 主队 否
     */
    DOUBLE_HALF_GOAL_HOME_N(123, "", "不是"),

    /**
     * 双半场皆进球 客队 是
     */
    DOUBLE_HALF_GOAL_AWAY_Y(124, "", "是"),

    /**
     * 双半场皆进球 客队 否
     */
    DOUBLE_HALF_GOAL_AWAY_N(125, "", "不是"),

    /**
     * 三项让球 主
     */
    TRIPLE_HANDICAP_HOME(126, "主", "{x-y}"),

    /**
     * 三项让球 客
     */
    TRIPLE_HANDICAP_AWAY(127, "客", "{y-x}"),

    /**
     * 三项让球 和
     */
    TRIPLE_HANDICAP_DRAWN(128, "和", "{x-y}"),
    /**
     * 列队赢大小 主
     */
    TEAM_WIN_REST_HOME(129, "", "主"),

    /**
     * 列队赢大小 和
     */
    TEAM_WIN_REST_DRAWN(130, "", "和"),

    /**
     * 列队赢大小 客
     */
    TEAM_WIN_REST_AWAY(131, "", "客"),

    /**
     * 下个进球 主
     */
    NEXT_GOAL_HOME(132, "", "主", 1),

    /**
     * 下个进球 没有
     */
    NEXT_GOAL_NONE(133, "", "没有", 3),

    /**
     * 下个进球 客
     */
    NEXT_GOAL_AWAY(134, "", "客", 2),

    /**
     * 最后一个进球 主
     */
    LAST_GOAL_HOME(135, "", "主", 1),

    /**
     * 最后一个进球 没有
     */
    LAST_GOAL_NONE(136, "", "没有", 3),

    /**
     * 最后一个进球 客
     */
    LAST_GOAL_AWAY(137, "", "客", 2),

    /**
     * 落后反超 主队 和
     */
    DRAWN_RETURN_HOME(138, "", "主赢"),

    /**
     * 落后反超 客队 和
     */
    DRAWN_RETURN_AWAY(139, "", "客赢"),

    /**
     * 落后反超 主队 赢
     */
    HOME_WIN_RETURN_DRAWN(140, "", "和"),

    /**
     * 落后反超 主队 客
     */
    HOME_WIN_RETURN_AWAY(141, "", "客赢"),

    /**
     * 落后反超 客队 赢
     */
    AWAY_WIN_RETURN_HOME(142, "", "主赢"),

    /**
     * 落后反超 客队 和
     */
    AWAY_WIN_RETURN_DRAWN(143, "", "和"),

    /**
     * 主队单双 单
     */
    HOME_ODD(144, "", "单"),

    /**
     * 主队单双 双
     */
    HOME_EVEN(145, "", "双"),

    /**
     * 客队单双 单
     */
    AWAY_ODD(146, "", "单"),

    /**
     * 客队单双 双
     */
    AWAY_EVEN(147, "", "双"),

    /**
     * 零失球得胜 主队 是
     */
    ZERO_GA_WIN_HOME_Y(148, "", "是"),

    /**
     * 零失球得胜 主队 否
     */
    ZERO_GA_WIN_HOME_N(149, "", "不是"),

    /**
     * 零失球得胜 客队 是
     */
    ZERO_GA_WIN_AWAY_Y(150, "", "是"),

    /**
     * 零失球得胜 客队 否
     */
    ZERO_GA_WIN_AWAY_N(151, "", "不是"),

    /**
     * 混合投注 是 & 大 {total}
     */
    BOTH_GOAL_Y_OVER(152, "是 & ", "大 {total}"),

    /**
     * 混合投注 是 & 小 {total}
     */
    BOTH_GOAL_Y_UNDER(153, "是 & ", "小 {total}"),

    /**
     * 混合投注 不是 & 大 {total}
     */
    BOTH_GOAL_N_OVER(154, "不是 & ", "大 {total}"),

    /**
     * 混合投注 不是 & 小 {total}
     */
    BOTH_GOAL_N_UNDER(155, "不是 & ", "小 {total}"),

    /**
     * 首个进球所得时间 1-10
     */
    FIRST_GOAL_MINUTES_1(156, "", "1-10"),

    /**
     * 首个进球所得时间 11-20
     */
    FIRST_GOAL_MINUTES_2(157, "", "11-20"),

    /**
     * 首个进球所得时间 21-30
     */
    FIRST_GOAL_MINUTES_3(158, "", "21-30"),

    /**
     * 首个进球所得时间 31-40
     */
    FIRST_GOAL_MINUTES_4(159, "", "31-40"),

    /**
     * 首个进球所得时间 41-50
     */
    FIRST_GOAL_MINUTES_5(160, "", "41-50"),

    /**
     * 首个进球所得时间 51-60
     */
    FIRST_GOAL_MINUTES_6(161, "", "51-60"),

    /**
     * 首个进球所得时间 61-70
     */
    FIRST_GOAL_MINUTES_7(162, "", "61-70"),

    /**
     * 首个进球所得时间 71-80
     */
    FIRST_GOAL_MINUTES_8(163, "", "71-80"),

    /**
     * 首个进球所得时间 81-90
     */
    FIRST_GOAL_MINUTES_9(164, "", "81-90"),

    /**
     * 首个进球所得时间 没有
     */
    FIRST_GOAL_MINUTES_10(165, "", "没有"),

    /**
     * 15分钟内胜负 主
     */
    FIFTEEN_MINUTES_RESULT_HAD_H(166, "", "主"),

    /**
     * 15分钟内胜负 和
     */
    FIFTEEN_MINUTES_RESULT_HAD_D(167, "", "和"),

    /**
     * 15分钟内胜负 客
     */
    FIFTEEN_MINUTES_RESULT_HAD_A(168, "", "客"),

    /**
     * 15分钟内进球 主
     */
    FIFTEEN_MINUTES_RESULT_GOAL_X_H(169, "", "主"),

    /**
     * 15分钟内进球 没有
     */
    FIFTEEN_MINUTES_RESULT_GOAL_X_NONE(170, "", "沒有"),

    /**
     * 15分钟内进球 客
     */
    FIFTEEN_MINUTES_RESULT_GOAL_X_A(171, "", "客"),

    /**
     * 十分钟內胜负 主
     */
    TEN_MINUTES_RESULT_HAD_H(172, "", "主"),

    /**
     * 十分钟內胜负 和
     */
    TEN_MINUTES_RESULT_HAD_D(173, "", "和"),

    /**
     * 十分钟內胜负 客
     */
    TEN_MINUTES_RESULT_HAD_A(174, "", "客"),

    /**
     * 十分钟內进球 主
     */
    TEN_MINUTES_RESULT_GOAL_X_H(175, "", "主"),

    /**
     * 十分钟內进球 没有
     */
    TEN_MINUTES_RESULT_GOAL_X_NONE(176, "", "沒有"),

    /**
     * 十分钟內进球 客
     */
    TEN_MINUTES_RESULT_GOAL_X_A(177, "", "客"),

    /**
     * 5分钟內胜负 主
     */
    FIVE_MINUTES_RESULT_HAD_H(178, "", "主"),

    /**
     * 5分钟內胜负 和
     */
    FIVE_MINUTES_RESULT_HAD_D(179, "", "和"),

    /**
     * 5分钟內胜负 客
     */
    FIVE_MINUTES_RESULT_HAD_A(180, "", "客"),

    /**
     * 5分钟內进球 主
     */
    FIVE_MINUTES_RESULT_GOAL_X_H(181, "", "主"),

    /**
     * 5分钟內进球 沒有
     */
    FIVE_MINUTES_RESULT_GOAL_X_NONE(182, "", "沒有"),

    /**
     * 5分钟內进球 客
     */
    FIVE_MINUTES_RESULT_GOAL_X_A(183, "", "客"),

    /**
     * 5分钟內共进球
     */
    FIVE_MINUTES_RESULT_OVER(184, "", "大 {total}"),
    /**
     * This entry shares the doc of FIVE_MINUTES_RESULT_OVER above and is its 小 side. Like the 大
     * side, its text keeps {total} literally.
     */
    FIVE_MINUTES_RESULT_UNDER(185, "", "小 {total}"),

    /**
     * 算这外队伍进球代码该队进球后胜负 主 & 主赢
     */
    GOAL_X_AND_HAD_H_H(186, "", "主进第{goalnr}球 & 主赢"),

    /**
     * 算这外队伍进球代码该队进球后胜负 主 & 和局
     */
    GOAL_X_AND_HAD_H_D(187, "", "主进第{goalnr}球 & 和局"),

    /**
     * 算这外队伍进球代码该队进球后胜负 主 & 客赢
     */
    GOAL_X_AND_HAD_H_A(188, "", "主进第{goalnr}球 & 客赢"),

    /**
     * 算这外队伍进球代码该队进球后胜负 客 & 主赢
     */
    GOAL_X_AND_HAD_A_H(189, "", "客进第{goalnr}球 & 主赢"),

    /**
     * 算这外队伍进球代码该队进球后胜负 客 & 和局
     */
    GOAL_X_AND_HAD_A_D(190, "", "客进第{goalnr}球 & 和局"),

    /**
     * 算这外队伍进球代码该队进球后胜负 客 & 客赢
     */
    GOAL_X_AND_HAD_A_A(191, "", "客进第{goalnr}球 & 客赢"),

    /**
     * 算这外队伍进球代码该队进球后胜负 无进球
     */
    GOAL_X_AND_HAD_NONE(192, "", "无进球"),

    /**
     * 双重机会和双方皆进球 主和 & 是
     */
    DOUBLE_CHANCE_HD_AND_FIRST_HALF_BOTH_GOAL_Y(193, "主/和 & ", "是"),

    /**
     * 双重机会和双方皆进球 主和 & 不是
     */
    DOUBLE_CHANCE_HD_AND_FIRST_HALF_BOTH_GOAL_N(194, "主/和 & ", "不是"),

    /**
     * 双重机会和双方皆进球 主客 & 是
     */
    DOUBLE_CHANCE_HA_AND_FIRST_HALF_BOTH_GOAL_Y(195, "主/客 & ", "是"),

    /**
     * 双重机会和双方皆进球 主客 & 不是
     */
    DOUBLE_CHANCE_HA_AND_FIRST_HALF_BOTH_GOAL_N(196, "主/客 & ", "不是"),

    /**
     * 双重机会和双方皆进球 和客 & 是
     */
    DOUBLE_CHANCE_DA_AND_FIRST_HALF_BOTH_GOAL_Y(197, "和/客 & ", "是"),

    /**
     * 双重机会和双方皆进球 和客 & 不是
     */
    DOUBLE_CHANCE_DA_AND_FIRST_HALF_BOTH_GOAL_N(198, "和/客 & ", "不是"),

    /**
     * 双重机会和双方皆进球 主和 & 是
     */
    DOUBLE_CHANCE_HD_AND_SECOND_HALF_BOTH_GOAL_Y(199, "主/和 & ", "是"),

    /**
     * 双重机会和双方皆进球 主和 & 不是
     */
    DOUBLE_CHANCE_HD_AND_SECOND_HALF_BOTH_GOAL_N(200, "主/和 & ", "不是"),

    /**
     * 双重机会和双方皆进球 主客 & 是
     */
    DOUBLE_CHANCE_HA_AND_SECOND_HALF_BOTH_GOAL_Y(201, "主/客 & ", "是"),

    /**
     * 双重机会和双方皆进球 主客 & 不是
     */
    DOUBLE_CHANCE_HA_AND_SECOND_HALF_BOTH_GOAL_N(202, "主/客 & ", "不是"),

    /**
     * 双重机会和双方皆进球 和客 & 是
     */
    DOUBLE_CHANCE_DA_AND_SECOND_HALF_BOTH_GOAL_Y(203, "和/客 & ", "是"),

    /**
     * 双重机会和双方皆进球 和客 & 不是
     */
    DOUBLE_CHANCE_DA_AND_SECOND_HALF_BOTH_GOAL_N(204, "和/客 & ", "不是"),

    /**
     * 双重机会和双方皆进球 主和 & 是
     */
    DOUBLE_CHANCE_HD_AND_BOTH_GOAL_Y(205, "主/和 & ", "是"),

    /**
     * 双重机会和双方皆进球 主和 & 不是
     */
    DOUBLE_CHANCE_HD_AND_BOTH_GOAL_N(206, "主/和 & ", "不是"),

    /**
     * 双重机会和双方皆进球 主客 & 是
     */
    DOUBLE_CHANCE_HA_AND_BOTH_GOAL_Y(207, "主/客 & ", "是"),

    /**
     * 双重机会和双方皆进球 主客 & 不是
     */
    DOUBLE_CHANCE_HA_AND_BOTH_GOAL_N(208, "主/客 & ", "不是"),

    /**
     * 双重机会和双方皆进球 和客 & 是
     */
    DOUBLE_CHANCE_DA_AND_BOTH_GOAL_Y(209, "和/客 & ", "是"),

    /**
     * 双重机会和双方皆进球 和客 & 不是
     */
    DOUBLE_CHANCE_DA_AND_BOTH_GOAL_N(210, "和/客 & ", "不是"),

    /**
     * 双重机会和大小 主和 & 大
     */
    DOUBLE_CHANCE_HD_AND_OVER(211, "主/和 & ", "大 {total}"),

    /**
     * 双重机会和大小 主和 & 小
     */
    DOUBLE_CHANCE_HD_AND_UNDER(212, "主/和 & ", "小 {total}"),

    /**
     * 双重机会和大小 主客 & 大
     */
    DOUBLE_CHANCE_HA_AND_OVER(215, "主/客 & ", "大 {total}"),

    /**
     * 双重机会和大小 主客 & 小
     */
    DOUBLE_CHANCE_HA_AND_UNDER(216, "主/客 & ", "小 {total}"),

    /**
     * 双重机会和大小 和客 & 大
     */
    DOUBLE_CHANCE_DA_AND_OVER(213, "和/客 & ", "大 {total}"),

    /**
     * 双重机会和大小 和客 & 小
     */
    DOUBLE_CHANCE_DA_AND_UNDER(214, "和/客 & ", "小 {total}"),

    /**
     * 指定队伍球分范围 主队 1-2
     */
    TOTAL_SCORE_HOME_1(217, "主", "1-2"),

    /**
     * 指定队伍球分范围 主队 1-3
     */
    TOTAL_SCORE_HOME_2(218, "主", "1-3"),

    /**
     * 指定队伍球分范围 主队 2-3
     */
    TOTAL_SCORE_HOME_3(219, "主", "2-3"),

    /**
     * 指定队伍球分范围 主队 4+
     */
    TOTAL_SCORE_HOME_4(220, "主", "4+"),

    /**
     * 指定队伍球分范围 主队 没有进球
     */
    TOTAL_SCORE_HOME_5(221, "主", "没有进球"),

    /**
     * 指定队伍球分范围 客队 1-2
     */
    TOTAL_SCORE_AWAY_1(222, "客", "1-2"),

    /**
     * 指定队伍球分范围 客队 1-3
     */
    TOTAL_SCORE_AWAY_2(223, "客", "1-3"),

    /**
     * 指定队伍球分范围 客队 2-3
     */
    TOTAL_SCORE_AWAY_3(224, "客", "2-3"),

    /**
     * 指定队伍球分范围 客队 4+
     */
    TOTAL_SCORE_AWAY_4(225, "客", "4+"),

    /**
     * 指定队伍球分范围 客队 没有进球
     */
    TOTAL_SCORE_AWAY_5(226, "客", "没有进球"),
    //多项正确比分
    /**
     * 多项 正确比分 主队 1-0 / 2-0 / 3-0
     */
    CORRECT_SCORE_MULTIPLE_HOME_1(227, "主", "1-0 / 2-0 / 3-0"),

    /**
     * 多项 正确比分 主队 4-0 / 5-0 / 6-0
     */
    CORRECT_SCORE_MULTIPLE_HOME_2(229, "主", "4-0 / 5-0 / 6-0"),

    /**
     * 多项 正确比分 主队 2-1 / 3-1 / 4-1
     */
    CORRECT_SCORE_MULTIPLE_HOME_3(231, "主", "2-1 / 3-1 / 4-1"),

    /**
     * 多项正确比分 主队 3-2 / 4-2 / 4-3 / 5-1
     */
    CORRECT_SCORE_MULTIPLE_HOME_4(233, "主", "3-2 / 4-2 / 4-3 / 5-1"),

    /**
     * 多项正确比分 主队 其他比分
     */
    CORRECT_SCORE_MULTIPLE_HOME_5(235, "主", "其他比分"),

    /**
     * 多项正确比分 客队 0-1 / 0-2 / 0-3
     */
    CORRECT_SCORE_MULTIPLE_AWAY_1(228, "客", "0-1 / 0-2 / 0-3"),

    /**
     * 多项正确比分 客队 0-4 / 0-5 / 0-6
     */
    CORRECT_SCORE_MULTIPLE_AWAY_2(230, "客", "0-4 / 0-5 / 0-6"),

    /**
     * 多项正确比分 客队 1-2 / 1-3 / 1-4
     */
    CORRECT_SCORE_MULTIPLE_AWAY_3(232, "客", "1-2 / 1-3 / 1-4"),

    /**
     * 多项正确比分 客队 2-3 / 2-4 / 3-4 / 1-5
     */
    CORRECT_SCORE_MULTIPLE_AWAY_4(234, "客", "2-3 / 2-4 / 3-4 / 1-5"),

    /**
     * 多项正确比分 客队 其他比分
     */
    CORRECT_SCORE_MULTIPLE_AWAY_5(236, "客", "其他比分"),

    /**
     * 多项正确比分 和局
     */
    CORRECT_SCORE_MULTIPLE_DRAWN(237, "", "其他和局比分"),


    //直播足球-半场全场及大小
    /**
     * 直播足球-半场全场及大小 主/主 & 大 {total}
     */
    HF_HH_AND_OVER(238, "主/主 & ", "大 {total}", 1),

    /**
     * 直播足球-半场全场及大小 主/主 & 小 {total}
     */
    HF_HH_AND_UNDER(239, "主/主 & ", "小 {total}", 2),

    /**
     * 直播足球-半场全场及大小 主/和 & 大 {total}
     */
    HF_HD_AND_OVER(240, "主/和 & ", "大 {total}", 1),

    /**
     * 直播足球-半场全场及大小 主/和 & 小 {total}
     */
    HF_HD_AND_UNDER(241, "主/和 & ", "小 {total}", 2),

    /**
     * 直播足球-半场全场及大小 主/客 & 大 {total}
     */
    HF_HA_AND_OVER(242, "主/客 & ", "大 {total}", 1),

    /**
     * 直播足球-半场全场及大小 主/客 & 小 {total}
     */
    HF_HA_AND_UNDER(243, "主/客 & ", "小 {total}", 2),

    /**
     * 直播足球-半场全场及大小 和/主 & 大 {total}
     */
    HF_DH_AND_OVER(244, "和/主 & ", "大 {total}", 1),

    /**
     * 直播足球-半场全场及大小 和/主 & 小 {total}
     */
    HF_DH_AND_UNDER(245, "和/主 & ", "小 {total}", 2),

    /**
     * 直播足球-半场全场及大小 和/和 & 大 {total}
     */
    HF_DD_AND_OVER(246, "和/和 & ", "大 {total}", 1),

    /**
     * 直播足球-半场全场及大小 和/和 & 小 {total}
     */
    HF_DD_AND_UNDER(247, "和/和 & ", "小 {total}", 2),

    /**
     * 直播足球-半场全场及大小 和/客 & 大 {total}
     */
    HF_DA_AND_OVER(248, "和/客 & ", "大 {total}", 1),

    /**
     * 直播足球-半场全场及大小 和/客 & 小 {total}
     */
    HF_DA_AND_UNDER(249, "和/客 & ", "小 {total}", 2),

    /**
     * 直播足球-半场全场及大小 客/主 & 大 {total}
     */
    HF_AH_AND_OVER(250, "客/主 & ", "大 {total}", 1),

    /**
     * 直播足球-半场全场及大小 客/主 & 小 {total}
     */
    HF_AH_AND_UNDER(251, "客/主 & ", "小 {total}", 2),

    /**
     * 直播足球-半场全场及大小 客/和 & 大 {total}
     */
    HF_AD_AND_OVER(252, "客/和 & ", "大 {total}", 1),

    /**
     * 直播足球-半场全场及大小 客/和 & 小 {total}
     */
    HF_AD_AND_UNDER(253, "客/和 & ", "小 {total}", 2),

    /**
     * 直播足球-半场全场及大小 客/客 & 大 {total}
     */
    HF_AA_AND_OVER(254, "客/客 & ", "大 {total}", 1),

    /**
     * 直播足球-半场全场及大小 客/客 & 小 {total}
     */
    HF_AA_AND_UNDER(255, "客/客 & ", "小 {total}", 2),

    //直播足球-半场全场及上半场大小
    /**
     * 直播足球-半场全场及大小 主/主 & 半场大 {total}
     */
    HF_HH_AND_FIRST_HALF_OVER(256, "主/主 & ", "大 {total}"),

    /**
     * 直播足球-半场全场及大小 主/主 & 半场小 {total}
     */
    HF_HH_AND_FIRST_HALF_UNDER(257, "主/主 & ", "小 {total}"),

    /**
     * 直播足球-半场全场及大小 主/和 & 半场大 {total}
     */
    HF_HD_AND_FIRST_HALF_OVER(258, "主/和 & ", "大 {total}"),

    /**
     * 直播足球-半场全场及大小 主/和 & 半场小 {total}
     */
    HF_HD_AND_FIRST_HALF_UNDER(259, "主/和 & ", "小 {total}"),

    /**
     * 直播足球-半场全场及大小 主/客 & 半场大 {total}
     */
    HF_HA_AND_FIRST_HALF_OVER(260, "主/客 & ", "大 {total}"),

    /**
     * 直播足球-半场全场及大小 主/客 & 半场小 {total}
     */
    HF_HA_AND_FIRST_HALF_UNDER(261, "主/客 & ", "小 {total}"),

    /**
     * 直播足球-半场全场及大小 和/主 & 半场大 {total}
     */
    HF_DH_AND_FIRST_HALF_OVER(262, "和/主 & ", "大 {total}"),

    /**
     * 直播足球-半场全场及大小 和/主 & 半场小 {total}
     */
    HF_DH_AND_FIRST_HALF_UNDER(263, "和/主 & ", "小 {total}"),

    /**
     * 直播足球-半场全场及大小 和/和 & 半场大 {total}
     */
    HF_DD_AND_FIRST_HALF_OVER(264, "和/和 & ", "大 {total}"),

    /**
     * 直播足球-半场全场及大小 和/和 & 半场小 {total}
     */
    HF_DD_AND_FIRST_HALF_UNDER(265, "和/和 & ", "小 {total}"),

    /**
     * 直播足球-半场全场及大小 和/客 & 半场大 {total}
     */
    HF_DA_AND_FIRST_HALF_OVER(266, "和/客 & ", "大 {total}"),

    /**
     * 直播足球-半场全场及大小 和/客 & 半场小 {total}
     */
    HF_DA_AND_FIRST_HALF_UNDER(267, "和/客 & ", "小 {total}"),

    /**
     * 直播足球-半场全场及大小 客/主 & 半场大 {total}
     */
    HF_AH_AND_FIRST_HALF_OVER(268, "客/主 & ", "大 {total}"),

    /**
     * 直播足球-半场全场及大小 客/主 & 半场小 {total}
     */
    HF_AH_AND_FIRST_HALF_UNDER(269, "客/主 & ", "小 {total}"),

    /**
     * 直播足球-半场全场及大小 客/和 & 半场大 {total}
     */
    HF_AD_AND_FIRST_HALF_OVER(270, "客/和 & ", "大 {total}"),

    /**
     * 直播足球-半场全场及大小 客/和 & 半场小 {total}
     */
    HF_AD_AND_FIRST_HALF_UNDER(271, "客/和 & ", "小 {total}"),

    /**
     * 直播足球-半场全场及大小 客/客 & 半场大 {total}
     */
    HF_AA_AND_FIRST_HALF_OVER(272, "客/客 & ", "大 {total}"),

    /**
     * 直播足球-半场全场及大小 客/客 & 半场小 {total}
     */
    HF_AA_AND_FIRST_HALF_UNDER(273, "客/客 & ", "小 {total}"),

    //直播足球-半场全场及总进球数
    /**
     * 直播足球-半场全场及总进球数 主/主 & 1
     */
    HF_HH_AND_TOTAL_GOAL_1(275, "主/主 & ", "1"),

    /**
     * 直播足球-半场全场及总进球数 主/主 & 2
     */
    HF_HH_AND_TOTAL_GOAL_2(279, "主/主 & ", "2"),

    /**
     * 直播足球-半场全场及总进球数 主/主 & 3
     */
    HF_HH_AND_TOTAL_GOAL_3(286, "主/主 & ", "3"),

    /**
     * 直播足球-半场全场及总进球数 主/主 & 4
     */
    HF_HH_AND_TOTAL_GOAL_4(292, "主/主 & ", "4"),

    /**
     * 直播足球-半场全场及总进球数 主/主 & 5+
     */
    HF_HH_AND_TOTAL_GOAL_5(301, "主/主 & ", "5+"),

    /**
     * 直播足球-半场全场及总进球数 主/和 & 2
     */
    HF_HD_AND_TOTAL_GOAL_1(280, "主/和 & ", "2"),

    /**
     * 直播足球-半场全场及总进球数 主/和 & 4
     */
    HF_HD_AND_TOTAL_GOAL_2(293, "主/和 & ", "4"),

    /**
     * 直播足球-半场全场及总进球数 主/和 & 5+
     */
    HF_HD_AND_TOTAL_GOAL_3(302, "主/和 & ", "5+"),

    /**
     * 直播足球-半场全场及总进球数 主/客 & 3
     */
    HF_HA_AND_TOTAL_GOAL_1(287, "主/客 & ", "3"),

    /**
     * 直播足球-半场全场及总进球数 主/客 & 4
     */
    HF_HA_AND_TOTAL_GOAL_2(294, "主/客 & ", "4"),

    /**
     * 直播足球-半场全场及总进球数 主/客 & 5+
     */
    HF_HA_AND_TOTAL_GOAL_3(303, "主/客 & ", "5+"),

    /**
     * 直播足球-半场全场及总进球数 和/主 & 1
     */
    HF_DH_AND_TOTAL_GOAL_1(276, "和/主 & ", "1"),

    /**
     * 直播足球-半场全场及总进球数 和/主 & 2
     */
    HF_DH_AND_TOTAL_GOAL_2(281, "和/主 & ", "2"),

    /**
     * 直播足球-半场全场及总进球数 和/主 & 3
     */
    HF_DH_AND_TOTAL_GOAL_3(288, "和/主 & ", "3"),

    /**
     * 直播足球-半场全场及总进球数 和/主 & 4
     */
    HF_DH_AND_TOTAL_GOAL_4(295, "和/主 & ", "4"),

    /**
     * 直播足球-半场全场及总进球数 和/主 & 5+
     */
    HF_DH_AND_TOTAL_GOAL_5(304, "和/主 & ", "5+"),

    /**
     * 直播足球-半场全场及总进球数 和/和 & 0
     */
    HF_DD_AND_TOTAL_GOAL_0(274, "和/和 & ", "0"),

    /**
     * 直播足球-半场全场及总进球数 和/和 & 2
     */
    HF_DD_AND_TOTAL_GOAL_1(282, "和/和 & ", "2"),

    /**
     * 直播足球-半场全场及总进球数 和/和 & 4
     */
    HF_DD_AND_TOTAL_GOAL_2(296, "和/和 & ", "4"),

    /**
     * 直播足球-半场全场及总进球数 和/和 & 5+
     */
    HF_DD_AND_TOTAL_GOAL_3(305, "和/和 & ", "5+"),

    /**
     * 直播足球-半场全场及总进球数 和/客 & 1
     */
    HF_DA_AND_TOTAL_GOAL_1(277, "和/客 & ", "1"),

    /**
     * 直播足球-半场全场及总进球数 和/客 & 2
     */
    HF_DA_AND_TOTAL_GOAL_2(283, "和/客 & ", "2"),

    /**
     * 直播足球-半场全场及总进球数 和/客 & 3
     */
    HF_DA_AND_TOTAL_GOAL_3(289, "和/客 & ", "3"),

    /**
     * 直播足球-半场全场及总进球数 和/客 & 4
     */
    HF_DA_AND_TOTAL_GOAL_4(297, "和/客 & ", "4"),

    /**
     * 直播足球-半场全场及总进球数 和/客 & 5+
     */
    HF_DA_AND_TOTAL_GOAL_5(306, "和/客 & ", "5+"),

    /**
     * 直播足球-半场全场及总进球数 客/主 & 3
     */
    HF_AH_AND_TOTAL_GOAL_1(290, "客/主 & ", "3"),

    /**
     * 直播足球-半场全场及总进球数 客/主 & 4
     */
    HF_AH_AND_TOTAL_GOAL_2(298, "客/主 & ", "4"),

    /**
     * 直播足球-半场全场及总进球数 客/主 & 5+
     */
    HF_AH_AND_TOTAL_GOAL_3(307, "客/主 & ", "5+"),

    /**
     * 直播足球-半场全场及总进球数 客/和 & 2
     */
    HF_AD_AND_TOTAL_GOAL_1(284, "客/和 & ", "2"),

    /**
     * 直播足球-半场全场及总进球数 客/和 & 4
     */
    HF_AD_AND_TOTAL_GOAL_2(299, "客/和 & ", "4"),

    /**
     * 直播足球-半场全场及总进球数 客/和 & 5+
     */
    HF_AD_AND_TOTAL_GOAL_3(308, "客/和 & ", "5+"),

    /**
     * 直播足球-半场全场及总进球数 客/客 & 1
     */
    HF_AA_AND_TOTAL_GOAL_1(278, "客/客 & ", "1"),

    /**
     * 直播足球-半场全场及总进球数 客/客 & 2
     */
    HF_AA_AND_TOTAL_GOAL_2(285, "客/客 & ", "2"),

    /**
     * 直播足球-半场全场及总进球数 客/客 & 3
     */
    HF_AA_AND_TOTAL_GOAL_3(291, "客/客 & ", "3"),

    /**
     * 直播足球-半场全场及总进球数 客/客 & 4
     */
    HF_AA_AND_TOTAL_GOAL_4(300, "客/客 & ", "4"),

    /**
     * 直播足球-半场全场及总进球数 客/客 & 5+
     */
    HF_AA_AND_TOTAL_GOAL_5(309, "客/客 & ", "5+"),

    /**
     * 主队赢得半场/全场不失球 两项皆是
     */
    S_328(328, "", "主赢或任何零失球"),

    /**
     * 主队赢得半场/全场不失球 不是
     */
    S_329(329, "", "不是"),

    /**
     * 赢得任一半场 主队 是
     */
    WIN_TEAM_HOME_Y(334, "", "主赢 是"),
    /**
     * 赢得任一半场 主队 否
     */
    WIN_TEAM_HOME_N(335, "", "主赢 否"),
    /**
     * 赢得任一半场 客队 是
     */
    WIN_TEAM_AWAY_Y(336, "", "客赢 是"),
    /**
     * 赢得任一半场 客队 否
     */
    WIN_TEAM_AWAY_N(337, "", "客赢 否"),

    /**
     * 赢得任一半场 任一队伍 是
     */
    WIN_TEAM_ANY_Y(338, "", "任一队伍赢 是"),
    /**
     * 赢得任一半场 任一队伍 否
     */
    WIN_TEAM_ANY_N(339, "", "任一队伍赢 否"),

    /**
     * 先开头得分面的队伍 主
     */
    RACE_TO_POINTS_HOME(345, "", "主"),

    /**
     * 先开头得分面的队伍 客
     */
    RACE_TO_POINTS_AWAY(346, "", "客"),

    /**
     * 得半最高得分的节 第1节
     */
    HIGHEST_SCORING_QUARTER_1(347, "", "第一节"),

    /**
     * 得半最高得分的节 第2节
     */
    HIGHEST_SCORING_QUARTER_2(348, "", "第二节"),

    /**
     * 得半最高得分的节 第3节
     */
    HIGHEST_SCORING_QUARTER_3(349, "", "第三节"),

    /**
     * 得半最高得分的节 第4节
     */
    HIGHEST_SCORING_QUARTER_4(350, "", "第四节"),

    /**
     * 得半最高得分的节 平分
     */
    HIGHEST_SCORING_QUARTER_EQUAL(351, "", "平分"),

    /**
     * 净胜分数 主 1-5 分
     */
    SD_HOME_1(352, "主", "1-5 分"),

    /**
     * 净胜分数 主 6-10 分
     */
    SD_HOME_2(353, "主", "6-10 分"),

    /**
     * 净胜分数 主 11-15 分
     */
    SD_HOME_3(354, "主", "11-15 分"),

    /**
     * 净胜分数 主 16-20 分
     */
    SD_HOME_4(355, "主", "16-20 分"),

    /**
     * 净胜分数 主 21-25 分
     */
    SD_HOME_5(356, "主", "21-25 分"),

    /**
     * 净胜分数 主 26+ 分
     */
    SD_HOME_6(358, "主", "26+ 分"),


    /**
     * 净胜分数 客 1-5 分
     */
    SD_AWAY_1(359, "客", "1-5 分"),

    /**
     * 净胜分数 客 6-10 分
     */
    SD_AWAY_2(360, "客", "6-10 分"),

    /**
     * 净胜分数 客 11-15 分
     */
    SD_AWAY_3(361, "客", "11-15 分"),

    /**
     * 净胜分数 客 16-20 分
     */
    SD_AWAY_4(362, "客", "16-20 分"),

    /**
     * 净胜分数 客 21-25 分
     */
    SD_AWAY_5(363, "客", "21-25 分"),

    /**
     * 净胜分数 客 26+ 分
     */
    SD_AWAY_6(365, "客", "26+ 分"),

    /**
     * 先得分队伍 主
     */
    TEAM_SCORE_POINT_HOME(366, "", "主"),

    /**
     * 先得分队伍 客
     */
    TEAM_SCORE_POINT_AWAY(367, "", "客"),

    /**
     * 赢得比赛 & 大小 主 & 大
     */
    WIN_TEAM_HOME_AND_OVER(368, "主 & ", "大 {total}"),

    /**
     * 赢得比赛 & 大小 主 & 小
     */
    WIN_TEAM_HOME_AND_UNDER(369, "主 & ", "小 {total}"),

    /**
     * 赢得比赛 & 大小 客 & 大
     */
    WIN_TEAM_AWAY_AND_OVER(370, "客 & ", "大 {total}"),

    /**
     * 赢得比赛 & 大小 客 & 小
     */
    WIN_TEAM_AWAY_AND_UNDER(371, "客 & ", "小 {total}"),

    /**
     * 三项让球大小 大
     */
    TRIPLE_OVER(372, "", "大 {total}", 1),

    /**
     * 三项让球大小 小
     */
    TRIPLE_UNDER(373, "", "小 {total}", 3),

    /**
     * 三项让球大小 准确
     */
    TRIPLE_EXACT(374, "", "准确 {total}", 2),

    /**
     * 总分范围
     */
    POINT_RANGE_1(375, "", "101 - 110", 3),
    /**
     * In POINT_RANGE_1 to POINT_RANGE_15, each band spans 10 points, and its start and its order
     * both step by 1 band per entry. Entry n covers 91+10n to 100+10n with order n+2. For example,
     * POINT_RANGE_3 is 121 - 130 with order 5.
     */
    POINT_RANGE_2(376, "", "111 - 120", 4),
    POINT_RANGE_3(377, "", "121 - 130", 5),
    POINT_RANGE_4(378, "", "131 - 140", 6),
    POINT_RANGE_5(379, "", "141 - 150", 7),
    POINT_RANGE_6(380, "", "151 - 160", 8),
    POINT_RANGE_7(381, "", "161 - 170", 9),
    POINT_RANGE_8(382, "", "171 - 180", 10),
    POINT_RANGE_9(383, "", "181 - 190", 11),
    POINT_RANGE_10(384, "", "191 - 200", 12),
    POINT_RANGE_11(385, "", "201 - 210", 13),
    POINT_RANGE_12(386, "", "211 - 220", 14),
    POINT_RANGE_13(387, "", "221 - 230", 15),
    POINT_RANGE_14(388, "", "231 - 240", 16),
    POINT_RANGE_15(389, "", "241 - 250", 17),
    /**
     * These two wide ranges overlap the 10-point bands above them. They carry orders 1 and 2, so
     * on order they rank ahead of 101 - 110 (order 3).
     */
    POINT_RANGE_16(390, "", "0 - 100", 1),
    POINT_RANGE_17(391, "", "0 - 150", 2),
    /**
     * Orders 18 and 19 place the two open-ended ranges after all fifteen 10-point bands on order,
     * whatever their start value.
     */
    POINT_RANGE_18(392, "", "180.5+", 18),
    POINT_RANGE_19(393, "", "250.5+", 19),


    /**
     * 先得分队伍 主
     */
    RACE_POINTS_HOME(394, "", "主"),

    /**
     * 先得分队伍 客
     */
    RACE_POINTS_AWAY(395, "", "客"),

    /**
     * 净胜分数-拆场 主队净胜 3+
     */
    QUARTER_SD_HOME(396, "", "第{quarternr}节主队净胜 3+"),

    /**
     * 净胜分数-拆场 客队净胜 3+
     */
    QUARTER_SD_AWAY(397, "", "第{quarternr}节客队净胜 3+"),

    /**
     * 净胜分数-拆场 其他
     */
    QUARTER_SD_ELSE(429, "", "第{quarternr}节其他"),

    /**
     * 落后反超 主
     */
    QUARTER_DRAWN_RETURN_HOME(404, "", "第{quarternr}节主"),

    /**
     * 落后反超 客
     */
    QUARTER_DRAWN_RETURN_AWAY(405, "", "第{quarternr}节客"),
    /**
     * 先积分 主
     */
    QUARTER_RACE_POINTS_HOME(412, "", "主"),
    /**
     * 先积分 客
     */
    QUARTER_RACE_POINTS_AWAY(413, "", "客"),

    /**
     * 净值 & 得分最高 赛果式 赛果式
     */
    ANY_TEAM_SD_1(420, "", "1 - 5"),
    /**
     * All ANY_TEAM_SD entries keep the default order 1, so order cannot separate them. Only
     * declaration order runs from 1 - 5 up to 31+. The bands are 5 points wide and contiguous, and
     * the last one is open-ended.
     */
    ANY_TEAM_SD_2(421, "", "6 - 10"),
    ANY_TEAM_SD_3(422, "", "11 - 15"),
    ANY_TEAM_SD_4(423, "", "16 - 20"),
    ANY_TEAM_SD_5(424, "", "21 - 25"),
    ANY_TEAM_SD_6(425, "", "26 - 30"),
    ANY_TEAM_SD_7(426, "", "31+"),

    //主队大小
    HOME_OVER_BASKETBALL(341, "主", "大 {total}"),

    //主队大小
    HOME_UNDER_BASKETBALL(342, "主", "小 {total}"),
    //客队大小
    AWAY_OVER_BASKETBALL(343, "客", "大 {total}"),
    //客队大小
    AWAY_UNDER_BASKETBALL(344, "客", "小 {total}"),


    /**
     * 赢球范围 主 六分或更多
     */
    WINNING_MARGIN_HOME(433, "主", "6 分+"),

    /**
     * 赢球范围  客 六分或更多
     */
    WINNING_MARGIN_AWAY(434, "客", "6 分+"),

    /**
     * 赢球范围  其他
     */
    WINNING_MARGIN_OTHER(435, "", "其他"),

    /**
     * The S_ entries are named only by their id. Every S_ entry with an empty descEnd yields ""
     * from getEndDesc.
     */
    S_500(500, "", ""),

    S_501(501, "", ""),

    S_502(502, "", ""),

    S_503(503, "", ""),

    S_504(504, "", ""),

    S_505(505, "", ""),

    S_506(506, "", ""),

    S_507(507, "", ""),

    S_508(508, "", ""),

    S_509(509, "", ""),

    S_510(510, "", ""),

    S_511(511, "", ""),

    S_512(512, "", ""),

    S_513(513, "", ""),

    S_514(514, "", ""),

    S_515(515, "", ""),

    S_516(516, "", ""),

    /**
     * S_517 to S_520 put the team in descFront and leave {total} in descEnd. Joined, S_517 reads
     * "主大 {total}" with no separator, unlike the " & " prefixes elsewhere.
     */
    S_517(517, "主", "大 {total}"),

    S_518(518, "主", "小 {total}"),

    S_519(519, "客", "大 {total}"),

    S_520(520, "客", "小 {total}"),

    /**
     * S_521 to S_528 come in 是/否 pairs with identical texts. Only the id tells one pair from
     * another.
     */
    S_521(521, "", "是"),

    S_522(522, "", "否"),

    S_523(523, "", "是"),

    S_524(524, "", "否"),

    S_525(525, "", "是"),

    S_526(526, "", "否"),

    S_527(527, "", "是"),

    S_528(528, "", "否"),

    S_529(529, "", "2"),

    S_530(530, "", "3"),

    S_531(531, "", ""),

    S_532(532, "", ""),

    S_533(533, "", ""),

    S_534(534, "", ""),

    S_535(535, "", ""),

    S_536(536, "", ""),

    S_537(537, "", ""),

    S_538(538, "", ""),

    S_539(539, "", ""),

    S_540(540, "", ""),

    S_541(541, "", ""),

    S_542(542, "", ""),

    S_543(543, "", ""),

    /**
     * These four use the same "x/y" text form as the HF_ entries, but under their own ids.
     */
    S_544(544, "", "主/主"),

    S_545(545, "", "客/主"),

    S_546(546, "", "主/客"),

    S_547(547, "", "客/客"),

    S_548(548, "", "是"),

    S_549(549, "", "否"),

    /**
     * S_550 to S_556 and S_557 to S_563 mirror each other at id + 7. 550 "6:0" pairs with 557
     * "0:6", and 556 "7:6" pairs with 563 "6:7". These texts use a colon, while the SCORE_ texts
     * use a hyphen.
     */
    S_550(550, "", "6:0"),

    S_551(551, "", "6:1"),

    S_552(552, "", "6:2"),

    S_553(553, "", "6:3"),

    S_554(554, "", "6:4"),

    S_555(555, "", "7:5"),

    S_556(556, "", "7:6"),

    S_557(557, "", "0:6"),

    S_558(558, "", "1:6"),

    S_559(559, "", "2:6"),

    S_560(560, "", "3:6"),

    S_561(561, "", "4:6"),

    S_562(562, "", "5:7"),

    S_563(563, "", "6:7"),

    S_564(564, "", "主"),

    S_565(565, "", "客"),

    S_566(566, "", ""),

    S_567(567, "", ""),

    S_568(568, "", ""),

    S_569(569, "", "主"),

    S_570(570, "", "客"),

    S_571(571, "", "4"),

    S_572(572, "", "5"),

    S_573(573, "", "6"),

    S_574(574, "", "7"),

    S_575(575, "", "是"),

    S_576(576, "", "否"),

    S_577(577, "", "单"),

    S_578(578, "", "双"),

    /**
     * S_579 to S_582 and S_583 to S_586 differ only in 主/客. The same suffix sits at id + 4, so 580
     * "主 至 15" pairs with 584 "客 至 15".
     */
    S_579(579, "", "主 至 0"),

    S_580(580, "", "主 至 15"),

    S_581(581, "", "主 至 30"),

    S_582(582, "", "主 至 40"),

    S_583(583, "", "客 至 0"),

    S_584(584, "", "客 至 15"),

    S_585(585, "", "客 至 30"),

    S_586(586, "", "客 至 40"),

    S_587(587, "", ""),

    S_588(588, "", ""),

    S_589(589, "", ""),

    S_590(590, "", ""),

    S_591(591, "", ""),

    S_592(592, "", "主"),

    S_593(593, "", "客"),

    S_594(594, "", "主"),

    S_595(595, "", "客"),

    S_596(596, "", "和"),

    S_597(597, "", "主"),

    S_598(598, "", "客"),

    S_599(599, "", ""),

    S_600(600, "", ""),

    S_601(601, "", "是"),

    S_602(602, "", "否"),

    S_603(603, "", "是"),

    S_604(604, "", "否"),

    S_605(605, "", "是"),

    S_606(606, "", "否"),

    S_607(607, "", ""),

    S_608(608, "", ""),

    /**
     * S_609 to S_633 repeat the texts of SCORE_0_0 to SCORE_4_4, so equal descEnd does not mean
     * equal entry. Both runs follow the same layout, with the text h-a at base + 5h + a. Here the
     * base is 609, so 2-3 is 609 + 10 + 3 = 622. For SCORE_ the base is 12, so 2-3 is 25.
     */
    S_609(609, "", "0-0"),

    S_610(610, "", "0-1"),

    S_611(611, "", "0-2"),

    S_612(612, "", "0-3"),

    S_613(613, "", "0-4"),

    S_614(614, "", "1-0"),

    S_615(615, "", "1-1"),

    S_616(616, "", "1-2"),

    S_617(617, "", "1-3"),

    S_618(618, "", "1-4"),

    S_619(619, "", "2-0"),

    S_620(620, "", "2-1"),

    S_621(621, "", "2-2"),

    S_622(622, "", "2-3"),

    S_623(623, "", "2-4"),

    S_624(624, "", "3-0"),

    S_625(625, "", "3-1"),

    S_626(626, "", "3-2"),

    S_627(627, "", "3-3"),

    S_628(628, "", "3-4"),

    S_629(629, "", "4-0"),

    S_630(630, "", "4-1"),

    S_631(631, "", "4-2"),

    S_632(632, "", "4-3"),

    S_633(633, "", "4-4"),

    /**
     * S_634 closes the S_609 run the way SCORE_ANY closes the SCORE_ run, but with the different
     * text 其它比分.
     */
    S_634(634, "", "其它比分"),

    S_635(635, "", "主"),

    S_636(636, "", "客"),

    S_637(637, "", "没有"),

    /**
     * In S_638 to S_641 the team is written inside descEnd and descFront stays empty. This differs
     * from S_517 to S_520, which carry the team in descFront.
     */
    S_638(638, "", "主 大 {total}"),

    S_639(639, "", "主 小 {total}"),

    S_640(640, "", "客 大 {total}"),

    S_641(641, "", "客 小 {total}"),

    /**
     * S_642 to S_799 all have empty texts, so getEndDesc returns "" for each of them.
     */
    S_642(642, "", ""),

    S_643(643, "", ""),

    S_644(644, "", ""),

    S_645(645, "", ""),

    S_646(646, "", ""),

    S_647(647, "", ""),

    S_648(648, "", ""),

    S_649(649, "", ""),

    S_650(650, "", ""),

    S_651(651, "", ""),

    S_652(652, "", ""),

    S_653(653, "", ""),

    S_654(654, "", ""),

    S_655(655, "", ""),

    S_656(656, "", ""),

    S_657(657, "", ""),

    S_658(658, "", ""),

    S_659(659, "", ""),

    S_660(660, "", ""),

    S_661(661, "", ""),

    S_662(662, "", ""),

    S_663(663, "", ""),

    S_664(664, "", ""),

    S_665(665, "", ""),

    S_666(666, "", ""),

    S_667(667, "", ""),

    S_668(668, "", ""),

    S_669(669, "", ""),

    S_670(670, "", ""),

    S_671(671, "", ""),

    S_672(672, "", ""),

    S_673(673, "", ""),

    S_674(674, "", ""),

    S_675(675, "", ""),

    S_676(676, "", ""),

    S_677(677, "", ""),

    S_678(678, "", ""),

    S_679(679, "", ""),

    S_680(680, "", ""),

    S_681(681, "", ""),

    S_682(682, "", ""),

    S_683(683, "", ""),

    S_684(684, "", ""),

    S_685(685, "", ""),

    S_686(686, "", ""),

    S_687(687, "", ""),

    S_688(688, "", ""),

    S_689(689, "", ""),

    S_690(690, "", ""),

    S_691(691, "", ""),

    S_692(692, "", ""),

    S_693(693, "", ""),

    S_694(694, "", ""),

    S_695(695, "", ""),

    S_696(696, "", ""),

    S_697(697, "", ""),

    S_698(698, "", ""),

    S_699(699, "", ""),

    S_700(700, "", ""),

    S_701(701, "", ""),

    S_702(702, "", ""),

    S_703(703, "", ""),

    S_704(704, "", ""),

    S_705(705, "", ""),

    S_706(706, "", ""),

    S_707(707, "", ""),

    S_708(708, "", ""),

    S_709(709, "", ""),

    S_710(710, "", ""),

    S_711(711, "", ""),

    S_712(712, "", ""),

    S_713(713, "", ""),

    S_714(714, "", ""),

    S_715(715, "", ""),

    S_716(716, "", ""),

    S_717(717, "", ""),

    S_718(718, "", ""),

    S_719(719, "", ""),

    S_720(720, "", ""),

    S_721(721, "", ""),

    S_722(722, "", ""),

    S_723(723, "", ""),

    S_724(724, "", ""),

    S_725(725, "", ""),

    S_726(726, "", ""),

    S_727(727, "", ""),

    S_728(728, "", ""),

    S_729(729, "", ""),

    S_730(730, "", ""),

    S_731(731, "", ""),

    S_732(732, "", ""),

    S_733(733, "", ""),

    S_734(734, "", ""),

    S_735(735, "", ""),

    S_736(736, "", ""),

    S_737(737, "", ""),

    S_738(738, "", ""),

    S_739(739, "", ""),

    S_740(740, "", ""),

    S_741(741, "", ""),

    S_742(742, "", ""),

    S_743(743, "", ""),

    S_744(744, "", ""),

    S_745(745, "", ""),

    S_746(746, "", ""),

    S_747(747, "", ""),

    S_748(748, "", ""),

    S_749(749, "", ""),

    S_750(750, "", ""),

    S_751(751, "", ""),

    S_752(752, "", ""),

    S_753(753, "", ""),

    S_754(754, "", ""),

    S_755(755, "", ""),

    S_756(756, "", ""),

    S_757(757, "", ""),

    S_758(758, "", ""),

    S_759(759, "", ""),

    S_760(760, "", ""),

    S_761(761, "", ""),

    S_762(762, "", ""),

    S_763(763, "", ""),

    S_764(764, "", ""),

    S_765(765, "", ""),

    S_766(766, "", ""),

    S_767(767, "", ""),

    S_768(768, "", ""),

    S_769(769, "", ""),

    S_770(770, "", ""),

    S_771(771, "", ""),

    S_772(772, "", ""),

    S_773(773, "", ""),

    S_774(774, "", ""),

    S_775(775, "", ""),

    S_776(776, "", ""),

    S_777(777, "", ""),

    S_778(778, "", ""),

    S_779(779, "", ""),

    S_780(780, "", ""),

    S_781(781, "", ""),

    S_782(782, "", ""),

    S_783(783, "", ""),

    S_784(784, "", ""),

    S_785(785, "", ""),

    S_786(786, "", ""),

    S_787(787, "", ""),

    S_788(788, "", ""),

    S_789(789, "", ""),

    S_790(790, "", ""),

    S_791(791, "", ""),

    S_792(792, "", ""),

    S_793(793, "", ""),

    S_794(794, "", ""),

    S_795(795, "", ""),

    S_796(796, "", ""),

    S_797(797, "", ""),

    S_798(798, "", ""),

    S_799(799, "", ""),


    /**
     * This semicolon ends the entry list and must stay before the members below. A new entry needs
     * an unused id. The map in the companion keeps only the last entry for a repeated id, so an
     * earlier one would no longer be found by fromId.
     */
    ;

    /**
     * 描述
     *
     * @param eventGroupTypeId {@link EventGroupType}
     * @param periodId         {@link ImPeriodType}
     */
    fun getEndDesc(eventGroupTypeId: Int, periodId: Int): String {
        // s starts empty and stays empty when one of the four total-goals entries gets a periodId
        // other than ALL, FIRST_HALF or SECOND_HALF. The caller then receives "", not descEnd.
        var s = ""
        // Only SCORE_0_TO_1, SCORE_2_TO_3, SCORE_4_TO_6 and SCORE_7_UP vary by group and period.
        // Every other entry ignores both arguments.
        when (this) {
            SCORE_0_TO_1 -> {
                // Any eventGroupTypeId other than corner kick takes the goal texts below, not only
                // the goal group itself.
                if (eventGroupTypeId == EventGroupType.CORNER_KICK.id) {
                    // Each branch works like a table lookup, for example SCORE_2_TO_3 with corner
                    // kick and ALL gives "6到8". The four full-match corner bands 0到5, 6到8, 9到12
                    // and 13或以上 cover every count once. Edits to one band need the neighbouring
                    // entries changed to match.
                    if (periodId == ImPeriodType.ALL.id) {
                        s = "0到5"
                    } else if (periodId == ImPeriodType.FIRST_HALF.id || periodId == ImPeriodType.SECOND_HALF.id) {
                        // Both halves share one band, because the condition treats FIRST_HALF and
                        // SECOND_HALF alike. The half bands 0到3, 4到5, 6到7 and 8或以上 again leave no
                        // gap.
                        s = "0到3"
                    }
                } else {
                    // The goal texts for ALL are the same as descEnd for these four entries, so
                    // only the half and corner branches change the output.
                    if (periodId == ImPeriodType.ALL.id) {
                        s = "0到1"
                    } else if (periodId == ImPeriodType.FIRST_HALF.id || periodId == ImPeriodType.SECOND_HALF.id) {
                        // For a single half the goal bands are exact counts 0, 1 and 2, then 3或以上,
                        // instead of the full-match ranges. For example, SCORE_2_TO_3 in
                        // FIRST_HALF gives "1".
                        s = "0"
                    }
                }
            }

            SCORE_2_TO_3 -> {
                if (eventGroupTypeId == EventGroupType.CORNER_KICK.id) {
                    if (periodId == ImPeriodType.ALL.id) {
                        s = "6到8"
                    } else if (periodId == ImPeriodType.FIRST_HALF.id || periodId == ImPeriodType.SECOND_HALF.id) {
                        s = "4到5"
                    }
                } else {
                    if (periodId == ImPeriodType.ALL.id) {
                        s = "2到3"
                    } else if (periodId == ImPeriodType.FIRST_HALF.id || periodId == ImPeriodType.SECOND_HALF.id) {
                        // A half-match goal request for SCORE_2_TO_3 gives the single count "1",
                        // one step above SCORE_0_TO_1's "0".
                        s = "1"
                    }
                }
            }

            SCORE_4_TO_6 -> {
                if (eventGroupTypeId == EventGroupType.CORNER_KICK.id) {
                    if (periodId == ImPeriodType.ALL.id) {
                        s = "9到12"
                    } else if (periodId == ImPeriodType.FIRST_HALF.id || periodId == ImPeriodType.SECOND_HALF.id) {
                        s = "6到7"
                    }
                } else {
                    if (periodId == ImPeriodType.ALL.id) {
                        s = "4到6"
                    } else if (periodId == ImPeriodType.FIRST_HALF.id || periodId == ImPeriodType.SECOND_HALF.id) {
                        s = "2"
                    }
                }
            }

            // Both bands from SCORE_7_UP are open-ended: 13或以上 and 8或以上 for corners, 7或以上 and 3或以上
            // for goals. Each starts one past the top of the SCORE_4_TO_6 band for the same group
            // and period.
            SCORE_7_UP -> {
                if (eventGroupTypeId == EventGroupType.CORNER_KICK.id) {
                    if (periodId == ImPeriodType.ALL.id) {
                        s = "13或以上"
                    } else if (periodId == ImPeriodType.FIRST_HALF.id || periodId == ImPeriodType.SECOND_HALF.id) {
                        s = "8或以上"
                    }
                } else {
                    if (periodId == ImPeriodType.ALL.id) {
                        s = "7或以上"
                    } else if (periodId == ImPeriodType.FIRST_HALF.id || periodId == ImPeriodType.SECOND_HALF.id) {
                        s = "3或以上"
                    }
                }
            }

            else -> {
                // Any placeholder such as {total}, {goalnr}, {quarternr} or {x-y} comes back
                // literally, because nothing here substitutes it.
                s = descEnd
            }
        }
        return s

    }


    /**
     * The lookup table is built once, when the enum class is first initialised, from all declared
     * entries.
     */
    companion object {
        /**
         * associateBy keeps the last entry for a repeated key, so a duplicated id would hide the
         * earlier entry.
         */
        private val map = values().associateBy(ImSelectionType::id)

        /**
         * An id with no entry, such as 55 (between HF_A_A at 54 and GD_H_1 at 60), gives null.
         * Callers must handle null rather than expect NONE.
         */
        fun fromId(id: Long): ImSelectionType? = map[id]
    }

}
