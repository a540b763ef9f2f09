package com.yh.dbj.bean.request.fb

/** FB reserve-bet limits of one market. */
data class GetReserveBetParameterRequest(
    val matchId: Long,
    val marketId: Int
)
