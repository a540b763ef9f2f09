package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A pushed live update of a football match (score, half-time score, corners and cards of each
 * side), posted on LiveEventBus; screens showing the match with [Data.gameId] take it.
 */
data class ReceiveSupportFootballData(val data: Data) : LiveEvent {
    data class Data(
        /** The match id as a string; null when the push names no match. */
        val gameId: String?,
        val home: ScoreGroupFootball?,
        val away: ScoreGroupFootball?
    )
}
