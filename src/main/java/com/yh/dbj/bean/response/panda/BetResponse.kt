package com.yh.dbj.bean.response.panda

import com.yh.dbj.constant.ob.ObBetOrderStatus

/** PANDA 投注: the orders placed (one per series) and the new balance. */
data class BetResponse(
    val orderDetailRespList: List<SeriesOrder> = emptyList(),
    val balance: Double = 0.0
) {
    data class SeriesOrder(
        val orderNo: String = "",
        val orderStatusCode: ObBetOrderStatus = ObBetOrderStatus.values()[0],
        val seriesValue: String = "",
        /** the match, "home v away" */
        val matchInfo: String = "",
        val betAmount: Double = 0.0
    )
}
