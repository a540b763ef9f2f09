package com.yh.dbj.bean.livedatabus

/**
 * One game's live football figures ([gameId] is the event id as text): each team's goals,
 * half-time goals, corners and cards.
 */
data class SupportFootballData(
    val gameId: String?,
    val home: ScoreGroupFootball,
    val away: ScoreGroupFootball
)
