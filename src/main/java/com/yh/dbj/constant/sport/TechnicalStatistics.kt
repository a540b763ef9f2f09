package com.yh.dbj.constant.sport

/**
 * 技术统计代码
 */
enum class TechnicalStatistics(
    val code: Int,
    val desc: String
) {

    // 基础
    CODE_1(1, "进球"),
    CODE_2(2, "角球"),
    CODE_3(3, "黄牌"),
    CODE_4(4, "红牌"),
    CODE_5(5, "界外球"),
    CODE_6(6, "任意球"),
    CODE_7(7, "球门球"),
    CODE_8(8, "点球"),
    CODE_9(9, "换人"),
    CODE_10(10, "比赛开始"),
    CODE_11(11, "中场"),
    CODE_12(12, "结束"),
    CODE_13(13, "半场比分"),
    CODE_14(14, ""),
    CODE_15(15, "两黄变红"),
    CODE_16(16, "点球未进"),
    CODE_17(17, "乌龙球"),
    CODE_18(18, ""),
    CODE_19(19, "伤停补时"),
    CODE_20(20, ""),

    CODE_21(21, "射正"),
    CODE_22(22, "射偏"),
    CODE_23(23, "进攻"),
    CODE_24(24, "危险进攻"),
    CODE_25(25, "控球率"),
    CODE_26(26, "加时赛结束"),
    CODE_27(27, "点球大战结束"),
    CODE_28(28, "VAR(视频助理裁判)"),
    CODE_29(29, "点球(点球大战)"),
    CODE_30(30, "点球未进(点球大战)");

    /**
     * Built once when the companion initializes; associateBy keeps the last TechnicalStatistics if two
     * share a code.
     */
    companion object {
        // keyed by TechnicalStatistics codes
        private val map: Map<Int, TechnicalStatistics>
            = TechnicalStatistics.entries.associateBy { it.code }

        /**
         * Returns null when no TechnicalStatistics has this code.
         */
        fun fromCode(code: Int): TechnicalStatistics? {
            return map[code]
        }
    }
}
