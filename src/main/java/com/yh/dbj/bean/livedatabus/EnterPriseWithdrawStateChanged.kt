package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 提现订单状态变更 通知: the enterprise channel's withdraw [action] (2, 3, 6, 7, …).
 */
class EnterPriseWithdrawStateChanged(val action: Int) : LiveEvent
