package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A pushed live update of a basketball match (the points of each side by quarter and overtime),
 * posted on LiveEventBus; screens showing the match with [Data.gameId] take it.
 */
data class ReceiveSupportBasketballData(val data: Data) : LiveEvent {
    data class Data(
        /** The match id as a string; null when the push names no match. */
        val gameId: String?,
        val home: ScoreGroupBasketball?,
        val away: ScoreGroupBasketball?
    )
}
