/*
 * Bundles a mode id, channel id, decimal amount and numeric mode type for a recharge.
 */
package com.yh.dbj.bean.request

data class RechargeRecommendRequest(
    val modeId: String,
    val channelId: String,
    val amount: Double,
    val modeType: Int,
) {
    companion object {
        const val MODE_FAST_CARD_V2 = 8
        const val MODE_FAST_CARD_V3 = 9
    }
}
