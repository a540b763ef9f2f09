package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A live football score push for one game ([Data.gameId] is the event id as text): each team's
 * goals, half-time goals, corners and cards.
 */
data class ReceiveSupportFootballData(val data: Data) : LiveEvent {
    data class Data(
        val gameId: String?,
        val home: ScoreGroupFootball?,
        val away: ScoreGroupFootball?
    )
}
