package com.yh.dbj.bean.livedatabus

import com.jeremyliao.liveeventbus.core.LiveEvent
import java.io.Serializable

/**
 * 充值结果 通知: a recharge finished ([rechargeType] 1 with [action] 0 for success, 1 for failure),
 * from the enterprise channel or a per-channel recharge push. Shown by the enterprise notify dialog,
 * also passed in an intent ("KEY_RECHARGE_NOTIFY").
 */
class EnterPriseNotify(
    val rechargeType: Int,
    val action: Int,
    val isSuccess: Boolean,
    message: String?,
    val title: String?
) : LiveEvent, Serializable {
    val msg: String? = message
    /** The kind of notice as the screens read it: the recharge type. */
    val type: Int get() = rechargeType
}
