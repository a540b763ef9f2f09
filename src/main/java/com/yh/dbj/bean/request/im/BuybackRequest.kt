/*
 * Holds a wager id, pricing id and buyback price, alongside Token and MemberCode.
 */
package com.yh.dbj.bean.request.im

data class BuybackRequest(
    val BuyBackPricing: Double,
    val PricingId: String,
    val WagerId: String,
    override var Token: String,
    override var MemberCode: String)
    : AuthRequest
