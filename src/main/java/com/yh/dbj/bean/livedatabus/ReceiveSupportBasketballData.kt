package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A live basketball score push for one game (see [SupportBasketballData]).
 */
data class ReceiveSupportBasketballData(val data: SupportBasketballData) : LiveEvent
