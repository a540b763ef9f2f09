/*
 * Describes a bet submission: device details plus series orders, where each series carries its own
 * list of order details and the accept-odds flag applies to the whole request.
 */
package com.yh.dbj.bean.request.ob

import com.yh.dbj.bean.request.im.LangRequest

data class BetRequest(
    val acceptOdds: Int,
    val deviceType: Int,
    val deviceImei: String,
    val seriesOrders: List<SeriesOrdersInfo>
) : LangRequest() {
    data class SeriesOrdersInfo(
        val seriesType: Int,
        val seriesSum: Int,
        val fullBet: Int,
        val orderDetailList: List<OrderDetailInfo>
    )

    /**
     * placeNum is declared Any, so its serialized form follows whatever runtime value is passed.
     */
    data class OrderDetailInfo(
        val playId: String,
        val oddFinally: String,
        val odds: Double,
        val betAmount: String,
        val playOptionsId: String,
        val marketTypeFinally: String,
        val placeNum: Any,
        val marketId: String,
        val matchType: Int,
        val matchId: String
    )
}
