/*
 * Keeps separate home and away spread-odd lists, with fixed football and basketball sets in the
 * companion.
 */
package com.yh.dbj.bean

data class SpreadPointOddInfo(
    val homeTeamOdd: ArrayList<OddInfo>,
    val awayTeamOdd: ArrayList<OddInfo>
) {
    companion object {

        /**
         * Home and away lists are in mirror order: each home handicap sits at the same index as
         * its opposite-sign away handicap.
         */
        val footballList: SpreadPointOddInfo = SpreadPointOddInfo(
            arrayListOf(
                OddInfo("0", 0.91f),
                OddInfo("-0/0.5", 1.19f),
                OddInfo("+0/0.5", 0.68f),
            ),
            arrayListOf(
                OddInfo("0", 1.01f),
                OddInfo("+0/0.5", 0.76f),
                OddInfo("-0/0.5", 1.31f),
            )
        )

        val basketballList: SpreadPointOddInfo = SpreadPointOddInfo(
            arrayListOf(
                OddInfo("-10.5", 0.82f)
            ),
            arrayListOf(
                OddInfo("+10.5", 0.91f)
            )
        )
    }
}
