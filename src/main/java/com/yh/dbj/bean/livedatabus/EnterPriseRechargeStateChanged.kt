package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 充值订单状态变更 通知: a recharge order was reviewed or matched; observers reload the unpaid order.
 */
class EnterPriseRechargeStateChanged : LiveEvent
