package com.yh.dbj.bean.sport

/**
 * Pairs an Int position with its odds info, which may be null.
 */
data class EventOddInfoData(
    val position: Int,
    val eventOddsInfo: EventOddsInfo?
)
