package com.yh.dbj.bean.response

/** One page of a game's bet records, with the totals over the whole query. */
data class GetBets(
    val dataList: List<Data> = emptyList(),
    val total: Int = 0,
    val totalData: TotalData? = null
) {
    data class Data(
        val billNo: String = "",
        val betTime: String = "",
        val playTypeName: String = "",
        val betAmount: Double = 0.0,
        val realBetAmount: Double = 0.0,
        val netAmount: Double = 0.0
    )

    data class TotalData(
        val sumNetAmount: Double = 0.0,
        val sumRealBetAmount: Double = 0.0
    )
}
