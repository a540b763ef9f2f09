/*
 * Holds a buyback price and an untyped pricing id alongside BaseResponse's status fields.
 */
package com.yh.dbj.bean.response.im

data class BuybackResponse(
    val BuyBackPricing: Double,
    val PricingId: Any,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
) : BaseResponse
