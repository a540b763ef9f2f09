/*
 * Balance reply with available and outstanding amounts as Double, plus BaseResponse's status
 * fields.
 */
package com.yh.dbj.bean.response.im

data class BalanceResponse(
    val AvailableBalance: Double,
    val OutstandingBalance: Double,
    override val ServerTime: String,
    override val StatusCode: Int,
    override val StatusDesc: String
) : BaseResponse
