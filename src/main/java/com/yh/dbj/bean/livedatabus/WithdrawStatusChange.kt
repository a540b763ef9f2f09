package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 提现状态 通知
 */
class WithdrawStatusChange(val WithdrawalStatus:Int) : LiveEvent
