/*
 * Groups correct-score odds into three OddInfo lists: home win, away win and tie. The companion
 * holds one fixed instance, built once and shared by every caller, with three entries in each
 * list.
 */
package com.yh.dbj.bean

data class CorrectScoreOddInfo(val homeWinOdd: ArrayList<OddInfo>/*主队赢*/, val awayWinOdd: ArrayList<OddInfo>/*客队赢*/, val tieOdd: ArrayList<OddInfo>/*平局*/) {
    companion object {
        val correctScoreOdd: CorrectScoreOddInfo =
                CorrectScoreOddInfo(arrayListOf(OddInfo("1-0", 5.70f), OddInfo("2-0", 4.25f), OddInfo("", -1.00f)),
                        arrayListOf(OddInfo("0-1", 9.00f), OddInfo("0-2", 26.00f), OddInfo("", 0.00f)),
                        arrayListOf(OddInfo("1-1", 7.00f), OddInfo("2-2", 32.00f), OddInfo("", 0.00f)))
    }
}
