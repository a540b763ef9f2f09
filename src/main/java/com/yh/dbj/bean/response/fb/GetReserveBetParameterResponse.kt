package com.yh.dbj.bean.response.fb

/** FB reserve-bet limits of one market: the stake range (mis to mly) and the odds range that can be reserved. */
data class GetReserveBetParameterResponse(
    val mis: Long? = null,
    val mly: Long? = null,
    val mio: Double = 0.0,
    val mao: Double = 0.0
)
