package com.yh.dbj.bean.livedatabus

/** The live data of one football match: the score, half-time score, corners and cards of each side. */
data class SupportFootballData(
    /** The match id as a string; null when the push names no match. */
    val gameId: String?,
    val home: ScoreGroupFootball,
    val away: ScoreGroupFootball
)
