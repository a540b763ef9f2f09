/*
 * Pairs an optional EventOddsInfo with an integer position.
 */
package com.yh.dbj.bean.sport

import com.yh.dbj.bean.sport.EventOddInfo as EventOddsInfo

data class EventOddInfoData(
    val position: Int,
    val eventOddsInfo: EventOddsInfo?
)
