package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A live football score push for one game (see [SupportFootballData]).
 */
data class ReceiveSupportFootballData(val data: SupportFootballData) : LiveEvent
