/*
 * Holds per-game-type report rows plus summed net and real bet amounts, all amounts as strings.
 */
package com.yh.dbj.bean.response

data class GameReport(
    val dataList: List<Data>,
    val sumNetAmount: String,
    val sumRealBetAmount: String
){
    data class Data(
        val betCount: Int,
        val gameType: String,
        val gameTypeId: Int,
        val netAmount: String,
        val realBetAmount: String
    )
}
