package com.yh.dbj.bean.livedatabus

/** The live data of one basketball match: the points of each side by quarter and overtime. */
data class SupportBasketballData(
    /** The match id as a string; null when the push names no match. */
    val gameId: String?,
    val home: ScoreGroupBasketball,
    val away: ScoreGroupBasketball
)
