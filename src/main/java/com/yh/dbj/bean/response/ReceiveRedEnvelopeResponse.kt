package com.yh.dbj.bean.response

/**
 * Result of joining or opening a red-envelope rain: what this user won (amount), how many took
 * part (count), and the winners listed under the result.
 */
data class ReceiveRedEnvelopeResponse(
    /** the rain this result is of */
    val id: Int = 0,
    val amount: Double = 0.0,
    val count: Int = 0,
    val dataList: List<RedEnvelopeUser>? = null
) {
    data class RedEnvelopeUser(
        val signName: String = "",
        val amount: Double = 0.0
    )
}
