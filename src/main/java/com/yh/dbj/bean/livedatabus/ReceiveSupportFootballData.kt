package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A pushed live update of a football match, posted on LiveEventBus; screens showing the match with
 * its gameId take it.
 */
data class ReceiveSupportFootballData(val data: SupportFootballData) : LiveEvent
