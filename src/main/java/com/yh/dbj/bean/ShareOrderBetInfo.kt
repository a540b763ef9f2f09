package com.yh.dbj.bean

/**
 * What a bet shared into the chat room shows: the league, the teams ("home vs away"), the market
 * and play, the picked item, the stake and the win (texts, "1.2K" already in thousands), and the
 * odds with their type ([oddsType] 1 for HK odds, else EU).
 */
data class ShareOrderBetInfo(
    val leagueName: String?,
    val homeAwayTeamName: String?,
    val marketType: String?,
    val playTypeName: String?,
    val betItemType: String?,
    val betMoney: String,
    val winMoney: String,
    val oddsType: Int,
    val oddsDouble: Double
)
