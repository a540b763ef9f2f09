package com.yh.dbj.bean.response.fb

/** FB reserve-bet limits of one market: stake range and the odds range that can be reserved. */
data class GetReserveBetParameterResponse(
    val mis: Double = 0.0,
    val mas: Double = 0.0,
    val mio: Double = 0.0,
    val mao: Double = 0.0
)
