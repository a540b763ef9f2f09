package com.yh.dbj.constant.ob

import common.HasId as LongIdentifiable

/**
 * Ids are not in declaration order, and over/under pairs do not put a side on odd or even numbers.
 * Here 1 is under and 2 is over, but 153 is over and 154 is under, and 548 over comes before 547
 * under. Read the side from the constant, never from the number. ERROR (0) and DEFAULT (-1) sit
 * below every real selection id. S_ and B_ constants share one id space, so a new id must not
 * reuse a number from either group.
 */
enum class ObSelectionType(override val id: Long) : LongIdentifiable {
    /**
     * 异常参数
     */
    ERROR(0),

    /**
     * 默认, 这是解析出错的默认参数
     */
    DEFAULT(-1),

    /**
     * 完场大/小 小
     */
    S_OVER_UNDER_UNDER(1),

    /**
     * 完场大/小 大
     */
    S_OVER_UNDER_OVER(2),

    /**
     * 让球 主队
     */
    S_HANDICAP_HOME(3),

    /**
     * 让球 客队
     */
    S_HANDICAP_AWAY(4),

    /**
     * 平局退款 主队
     */
    S_DRAWN_RETURN_HOME(5),

    /**
     * 平局退款 客队
     */
    S_DRAWN_RETURN_AWAY(6),

    /**
     * 独赢 主队
     */
    S_HAD_HOME(47),

    /**
     * 独赢 和局
     */
    S_HAD_DRAW(48),

    /**
     * 独赢 客队
     */
    S_HAD_AWAY(49),

    /**
     * 半场-独赢 主队
     */
    S_HAD_HALF_HOME(101),

    /**
     * 半场-独赢 和局
     */
    S_HAD_HALF_DRAW(102),

    /**
     * 半场-独赢 客队
     */
    S_HAD_HALF_AWAY(103),

    /**
     * 主队进球数 大/小 小
     */
    S_OVER_UNDER_HOME_UNDER(114),

    /**
     * 主队进球数 大/小 大
     */
    S_OVER_UNDER_HOME_OVER(115),

    /**
     * 客队进球数 大/小 小
     */
    S_OVER_UNDER_AWAY_UNDER(116),

    /**
     * 客队进球数 大/小 大
     */
    S_OVER_UNDER_AWAY_OVER(117),

    /**
     * 全场奇/偶 奇数
     */
    S_ODD_EVEN_ODD(125),

    /**
     * 全场奇/偶 偶数
     */
    S_ODD_EVEN_EVEN(126),

    /**
     * 角球-角球1X2 主队
     */
    S_CORNER_HAD_HOME(388),

    /**
     * 角球-角球1X2 和局
     */
    S_CORNER_HAD_DRAW(389),

    /**
     * 角球-角球1X2 客队
     */
    S_CORNER_HAD_AWAY(390),

    /**
     * 最后角球 主队
     */
    S_LAST_CORNER_HOME(391),

    /**
     * 最后角球 无
     */
    S_LAST_CORNER_NONE(392),

    /**
     * 最后角球 客队
     */
    S_LAST_CORNER_AWAY(393),

    /**
     * 角球让球 主队
     */
    S_CORNER_HANDICAP_HOME(394),

    /**
     * 角球让球 客队
     */
    S_CORNER_HANDICAP_AWAY(395),

    /**
     * 角球大小 小
     */
    S_CORNER_OVER_UNDER_UNDER(396),

    /**
     * 角球大小 大
     */
    S_CORNER_OVER_UNDER_OVER(397),

    /**
     * 角球-角球奇/偶 奇数
     */
    S_CORNER_ODD_EVEN_ODD(402),

    /**
     * 角球-角球奇/偶 偶数
     */
    S_CORNER_ODD_EVEN_EVEN(403),

    /**
     * 球队-第一角球 主队
     */
    S_FIRST_CORNER_HOME(713),

    /**
     * 球队-第一角球 无
     */
    S_FIRST_CORNER_NONE(714),

    /**
     * 球队-第一角球 客队
     */
    S_FIRST_CORNER_AWAY(715),

    /**
     * 上半场大小盘 小
     */
    B_OVER_UNDER_HALF_UNDER(95),

    /**
     * 上半场大小盘 大
     */
    B_OVER_UNDER_HALF_OVER(96),

    /**
     * 半场-让球 主队
     */
    B_HANDICAP_HALF_HOME(146),

    /**
     * 半场-让球 客队
     */
    B_HANDICAP_HALF_AWAY(147),

    /**
     * 大的 大
     */
    B_OVER_UNDER_OVER(153),

    /**
     * 大的 小
     */
    B_OVER_UNDER_UNDER(154),

    /**
     * 让分 主队
     */
    B_HANDICAP_HOME(155),

    /**
     * 让分 客队
     */
    B_HANDICAP_AWAY(156),

    /**
     * 全场奇/偶 奇数
     */
    B_ODD_EVEN_ODD(157),

    /**
     * 全场奇/偶 偶数
     */
    B_ODD_EVEN_EVEN(158),

    /**
     * 半场-奇/偶 奇数
     */
    B_ODD_EVEN_HALF_ODD(161),

    /**
     * 半场-奇/偶 偶数
     */
    B_ODD_EVEN_HALF_EVEN(162),

    /**
     * 半场-独赢让局 主队
     */
    B_HAD_HALF_HOME(163),

    /**
     * 半场-独赢让局 客队
     */
    B_HAD_HALF_AWAY(164),

    /**
     * 1st 1/2 大 大
     */
    B_OVER_UNDER_1ST_OVER(168),

    /**
     * 节数-1st 1/2 大 小
     */
    B_OVER_UNDER_1ST_UNDER(169),

    /**
     * 1st 1/2 让分 主队
     */
    B_HANDICAP_1ST_HOME(170),

    /**
     * 1st 1/2 让分 客队
     */
    B_HANDICAP_1ST_AWAY(171),

    /**
     * 半场-1st 1/2 奇/偶 奇数
     */
    B_ODD_EVEN_1ST_ODD(172),

    /**
     * 半场-1st 1/2 奇/偶 偶数
     */
    B_ODD_EVEN_1ST_EVEN(173),

    /**
     * 1st 1/2 独赢 主队
     */
    B_HAD_1ST_HOME(174),

    /**
     * 1st 1/2 独赢 客队
     */
    B_HAD_1ST_AWAY(175),

    /**
     * 3rd 1/4 大 大
     */
    B_OVER_UNDER_3RD_OVER(197),

    /**
     * 3rd 1/4 大 小
     */
    B_OVER_UNDER_3RD_UNDER(198),

    /**
     * 3rd 1/4 让分 主队
     */
    B_HANDICAP_3RD_HOME(199),

    /**
     * 3rd 1/4 让分 客队
     */
    B_HANDICAP_3RD_AWAY(200),

    /**
     * 3rd 1/4 奇/偶 奇数
     */
    B_ODD_EVEN_3RD_ODD(201),

    /**
     * 3rd 1/4 奇/偶 偶数
     */
    B_ODD_EVEN_3RD_EVEN(205),

    /**
     * 3rd 1/4 独赢 主队
     */
    B_HAD_3RD_HOME(206),

    /**
     * 3rd 1/4 独赢 客队
     */
    B_HAD_3RD_AWAY(207),

    /**
     * 独赢(包含加时,不包含点球) 主队
     */
    B_HAD_HOME(225),

    /**
     * 独赢(包含加时,不包含点球) 客队
     */
    B_HAD_AWAY(226),

    /**
     * 半场客队得分 小
     */
    B_SCORE_HALF_AWAY_UNDER(290),

    /**
     * 半场客队得分 大
     */
    B_SCORE_HALF_AWAY_OVER(291),

    /**
     * 半场主队得分 小
     */
    B_SCORE_HALF_HOME_UNDER(311),

    /**
     * 半场主队得分 大
     */
    B_SCORE_HALF_HOME_OVER(312),

    /**
     * 节数-第1节主队得分 大
     */
    B_SCORE_1ST_HOME_OVER(467),

    /**
     * 节数-第1节主队得分 小
     */
    B_SCORE_1ST_HOME_UNDER(468),

    /**
     * 节数-第1节客队得分 大
     */
    B_SCORE_1ST_AWAY_OVER(469),

    /**
     * 节数-第1节客队得分 小
     */
    B_SCORE_1ST_AWAY_UNDER(470),

    /**
     * 全场大小盘 大的
     */
    ALL_TIME_WIN_OVER(480),

    /**
     * 全场大小盘 小的
     */
    ALL_TIME_WIN_UNDER(481),

    /**
     * 全场让球 让球大分
     */
    FULL_HANDICAP_OVER(482),

    /**
     * 全场让球 让球小分
     */
    FULL_HANDICAP_UNDER(483),

    /**
     * 全场大小盘 大
     */
    OVERALL_SCORE_OVER(548),

    /**
     * 小分 小
     */
    OVERALL_SCORE_UNDER(547),

    /**
     * 主队得分 大
     */
    B_SCORE_HOME_OVER(617),

    /**
     * 主队得分 小
     */
    B_SCORE_HOME_UNDER(618),

    /**
     * 客队得分 大
     */
    B_SCORE_AWAY_OVER(619),

    /**
     * 客队得分 小
     */
    B_SCORE_AWAY_UNDER(620),
    ;

    companion object {
        /**
         * Ids must stay unique. associateBy keeps only the last constant for a repeated id, so the
         * earlier one could no longer be reached through fromId.
         */
        private val map = ObSelectionType.values().associateBy(ObSelectionType::id)
        /**
         * An unknown id gives null, not ERROR or DEFAULT, so a caller that wants the fallback must
         * apply it. The parameter is a Long: an Int variable needs toLong(), while a literal such
         * as 47 converts on its own.
         */
        fun fromId(id: Long): ObSelectionType? = map[id]

        /** The id as the feed writes it (a number or its text); anything else gives null. */
        fun fromId(id: Int): ObSelectionType? = map[id.toLong()]

        fun fromId(id: String): ObSelectionType? = id.toLongOrNull()?.let { map[it] }
    }
}
