package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A live basketball score push for one game ([Data.gameId] is the event id as text): each team's
 * points per quarter and in overtime.
 */
data class ReceiveSupportBasketballData(val data: Data) : LiveEvent {
    data class Data(
        val gameId: String?,
        val home: ScoreGroupBasketball?,
        val away: ScoreGroupBasketball?
    )
}
