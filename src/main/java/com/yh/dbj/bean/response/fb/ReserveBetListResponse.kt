package com.yh.dbj.bean.response.fb

import com.yh.dbj.constant.fb.FbBetWay
import com.yh.dbj.constant.fb.FbReserveOrderStatus

/** FB reserve bets of a period. */
data class ReserveBetListResponse(
    val current: Int = 1,
    val size: Int = 0,
    val total: Int = 0,
    val ods: List<Od> = emptyList()
) {
    /** One reserve bet: its state rst, single or combo sert, the stake and its selections ops. */
    data class Od(
        val id: String? = null,
        val rst: FbReserveOrderStatus? = null,
        val sert: FbBetWay? = null,
        val settleAmountTotal: Double? = null,
        val settleAmount: Double? = null,
        val cashOutedCost: Double? = null,
        val cashOutedPrice: Double? = null,
        val createTime: Long? = null,
        val ops: List<BetListResponse.Option>? = null
    )
}
