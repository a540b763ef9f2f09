package com.yh.dbj.bean

/**
 * What a shared bet shows: the match, the bet and its odds ([oddsType] 1 for HK odds, else EU).
 */
data class ShareOrderBetInfo(
    val leagueName: String?,
    val homeTeamName: String?,
    val awayTeamName: String?,
    val betTypeName: String?,
    val selectionName: String?,
    val oddsType: Int,
    val oddsDouble: Double
)
