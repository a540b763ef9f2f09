package com.yh.dbj.bean

data class LastNumberOddInfo(
    val odd: ArrayList<OddInfo>
) {
    companion object {

        /**
         * Each option covers two final digits, and all five pay 4.5.
         */
        val lastNumberOdd: LastNumberOddInfo = LastNumberOddInfo(
            arrayListOf(
                OddInfo("0或5", 4.5f),
                OddInfo("1或6", 4.5f),
                OddInfo("2或7", 4.5f),
                OddInfo("3或8", 4.5f),
                OddInfo("4或9", 4.5f)
            )
        )
    }
}
