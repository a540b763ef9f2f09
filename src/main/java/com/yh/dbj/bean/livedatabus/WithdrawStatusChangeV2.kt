package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 提现状态 通知 (V2 hub push)
 */
class WithdrawStatusChangeV2(val WithdrawalStatus: Int) : LiveEvent
