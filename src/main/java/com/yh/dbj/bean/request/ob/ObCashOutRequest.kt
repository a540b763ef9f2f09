/*
 * Carries an order number, settle amounts and device type for cash-out.
 */
package com.yh.dbj.bean.request.ob

data class ObCashOutRequest(
    val orderNo: String,
    val settleAmount: String,
    val deviceType: Int,
    val frontSettleAmount: String
)
