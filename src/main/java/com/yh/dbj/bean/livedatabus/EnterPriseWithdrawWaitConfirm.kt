package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

/**
 * 提现待确认 通知: a fast withdraw waits for the user to confirm the money arrived.
 */
class EnterPriseWithdrawWaitConfirm(val msg: String?, val title: String?) : LiveEvent, Serializable
