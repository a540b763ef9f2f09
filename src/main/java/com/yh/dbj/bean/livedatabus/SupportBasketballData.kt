package com.yh.dbj.bean.livedatabus

/**
 * One game's live basketball figures ([gameId] is the event id as text): each team's points per
 * quarter and in overtime.
 */
data class SupportBasketballData(
    val gameId: String?,
    val home: ScoreGroupBasketball,
    val away: ScoreGroupBasketball
)
