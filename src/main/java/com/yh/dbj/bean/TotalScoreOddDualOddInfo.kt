/*
 * Holds the two odd/even total-score options, each with its odd, as a fixed companion instance.
 */
package com.yh.dbj.bean

data class TotalScoreOddDualOddInfo(
    val odd: ArrayList<OddInfo>
) {
    companion object {

        val odd: TotalScoreOddDualOddInfo = TotalScoreOddDualOddInfo(
            arrayListOf(
                OddInfo("单", 0.94f),
                OddInfo("双", 0.91f)
            )
        )
    }
}
