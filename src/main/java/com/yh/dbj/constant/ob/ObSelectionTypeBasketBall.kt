package com.yh.dbj.constant.ob

import common.HasId

/**
 * Ids are sparse and not declared in id order: B_208 to B_210 come before the third-period ids 197
 * to 207, so ordinal order cannot stand in for id order. Over and under pairs also differ in
 * order, half-time under 95 and over 96 but full-time over 153 and under 154, so one side cannot
 * be derived from the other.
 */
enum class ObSelectionTypeBasketBall(override val id: Long) : HasId {

    ERROR(-99),
    DEFAULT(-1),

    B_0(0),
    B_1(1),
    B_2(2),

    // 半场 大小 下
    B_OVER_UNDER_HALF_UNDER(95),
    // 半场 大小 上
    B_OVER_UNDER_HALF_OVER(96),
    // 半场 让球 主队
    B_HANDICAP_HALF_HOME(146),
    // 半场 让球 客队
    B_HANDICAP_HALF_AWAY(147),

    // 全场 大小 上
    B_OVER_UNDER_OVER(153),
    // 全场 大小 下
    B_OVER_UNDER_UNDER(154),
    // 全场 让球 主队
    B_HANDICAP_HOME(155),
    // 全场 让球 客队
    B_HANDICAP_AWAY(156),
    // 单双 单
    B_ODD_EVEN_ODD(157),
    // 单双 双
    B_ODD_EVEN_EVEN(158),
    // 半场 单双 单
    B_ODD_EVEN_HALF_ODD(161),
    // 半场 单双 双
    B_ODD_EVEN_HALF_EVEN(162),
    // 半场 独赢 主队
    B_HAD_HALF_HOME(163),
    // 半场 独赢 客队
    B_HAD_HALF_AWAY(164),

    // 第一节 大小 上
    B_OVER_UNDER_1ST_OVER(168),
    // 第一节 大小 下
    B_OVER_UNDER_1ST_UNDER(169),
    // 第一节 让球 主队
    B_HANDICAP_1ST_HOME(170),
    // 第一节 让球 客队
    B_HANDICAP_1ST_AWAY(171),
    // 第一节 单双 单
    B_ODD_EVEN_1ST_ODD(172),
    // 第一节 单双 双
    B_ODD_EVEN_1ST_EVEN(173),
    // 第一节 - 主队独赢
    B_HAD_1ST_HOME(174),
    // 第一节 - 客队独赢
    B_HAD_1ST_AWAY(175),

    B_176(176),
    B_177(177),
    B_178(178),
    B_184(184),
    B_185(185),
    B_187(187),
    B_188(188),
    B_189(189),
    B_190(190),
    B_191(191),
    B_192(192),
    B_193(193),
    B_208(208),
    B_209(209),
    B_210(210),
    B_222(222),
    B_223(223),
    B_224(224),

    // 第三节 大小 上
    B_OVER_UNDER_3RD_OVER(197),
    // 第三节 大小 下
    B_OVER_UNDER_3RD_UNDER(198),
    // 第三节 让球 主队
    B_HANDICAP_3RD_HOME(199),
    // 第三节 让球 客队
    B_HANDICAP_3RD_AWAY(200),
    // 第三节 单双 单
    B_ODD_EVEN_3RD_ODD(201),
    // 第三节 单双 双
    B_ODD_EVEN_3RD_EVEN(205),
    // 第三节 - 主队独赢
    B_HAD_3RD_HOME(206),
    // 第三节 - 客队独赢
    B_HAD_3RD_AWAY(207),

    B_214(214),
    B_215(215),
    B_216(216),
    B_217(217),
    B_218(218),
    B_219(219),
    B_220(220),
    B_221(221),

    // 全场 - 独赢 主队
    B_HAD_HOME(225),
    // 全场 - 独赢 客队
    B_HAD_AWAY(226),

    // 半场 客队 个人总分 大小 下
    B_SCORE_HALF_AWAY_UNDER(290),
    // 半场 客队 个人总分 大小 上
    B_SCORE_HALF_AWAY_OVER(291),

    // 半场 主队 个人总分 大小 下
    B_SCORE_HALF_HOME_UNDER(311),
    // 半场 主队 个人总分 大小 上
    B_SCORE_HALF_HOME_OVER(312),

    // 第一节 主队 个人总分 大小 上
    B_SCORE_1ST_HOME_OVER(467),
    // 第一节 主队 个人总分 大小 下
    B_SCORE_1ST_HOME_UNDER(468),
    // 第一节 客队 个人总分 大小 上
    B_SCORE_1ST_AWAY_OVER(469),
    // 第一节 客队 个人总分 大小 下
    B_SCORE_1ST_AWAY_UNDER(470),

    // 全场 主队 个人总分 大小 上
    B_SCORE_HOME_OVER(617),
    // 全场 主队 个人总分 大小 下
    B_SCORE_HOME_UNDER(618),
    // 全场 客队 个人总分 大小 上
    B_SCORE_AWAY_OVER(619),
    // 全场 客队 个人总分 大小 下
    B_SCORE_AWAY_UNDER(620),

    B_624(624),
    B_625(625),

    B_686(686),
    B_687(687),
    B_688(688),
    B_689(689),

    ;

    companion object {
        /**
         * Ids must stay unique, since a repeated id keeps only the last declared entry.
         */
        private val map: Map<Long, ObSelectionTypeBasketBall> =
            entries.associateBy { it.id }

        /**
         * Returns null for gaps inside the range too, such as fromId(203).
         */
        fun fromId(id: Long): ObSelectionTypeBasketBall? = map[id]

        /** The id as the feed writes it (a number or its text); anything else gives null. */
        fun fromId(id: Int): ObSelectionTypeBasketBall? = map[id.toLong()]

        fun fromId(id: String): ObSelectionTypeBasketBall? = id.toLongOrNull()?.let { map[it] }
    }
}
