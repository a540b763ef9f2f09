/*
 * Live period codes for several sports, each with a display name and the MatchPeriod it maps to;
 * fromType resolves a raw code without regard to case.
 */
package com.yh.dbj.constant.im

import com.yh.dbj.constant.MatchPeriod
import java.util.Locale

enum class InPlayPeriod(val type: String, val periodName: String, val periodId: MatchPeriod) {
    /**
     * The literal code "!LIVE" maps to NOT_STARTED.
     */
    NOT_BEGIN("!LIVE", "滚球中", MatchPeriod.NOT_STARTED),
    HT("HT", "半场", MatchPeriod.HALF_TIME),
    FIRST_HALF("1H", "上半场", MatchPeriod.FIRST_HALF),
    SECOND_HALF("2H", "下半场", MatchPeriod.SECOND_HALF),
    FULL_TIME("FT", "全场", MatchPeriod.DEFAULT),

    /**
     * Quarters, sets and games have no MatchPeriod of their own and fall back to DEFAULT, as
     * FULL_TIME does.
     */
    Q1("Q1", "第一节", MatchPeriod.DEFAULT),
    Q2("Q2", "第二节", MatchPeriod.DEFAULT),
    Q3("Q3", "第三节", MatchPeriod.DEFAULT),
    Q4("Q4", "第四节", MatchPeriod.DEFAULT),
    OT("OT", "加时", MatchPeriod.DEFAULT),

    S1("S1", "第一盘", MatchPeriod.DEFAULT),
    S2("S2", "第二盘", MatchPeriod.DEFAULT),
    S3("S3", "第三盘", MatchPeriod.DEFAULT),
    S4("S4", "第四盘", MatchPeriod.DEFAULT),
    S5("S5", "第五盘", MatchPeriod.DEFAULT),

    G1("G1", "第一局", MatchPeriod.DEFAULT),
    G2("G2", "第二局", MatchPeriod.DEFAULT),
    G3("G3", "第三局", MatchPeriod.DEFAULT),
    G4("G4", "第四局", MatchPeriod.DEFAULT),
    G5("G5", "第五局", MatchPeriod.DEFAULT),
    G6("G6", "第六局", MatchPeriod.DEFAULT),
    G7("G7", "第七局", MatchPeriod.DEFAULT),

    ;

    companion object {

        private val map = values().associateBy { it.type }

        /**
         * Upper-casing with Locale.ROOT lets "q1" find Q1 under any default locale; an unknown
         * code returns null.
         */
        fun fromType(type: String) = map[type.uppercase(Locale.ROOT)]

    }

}
