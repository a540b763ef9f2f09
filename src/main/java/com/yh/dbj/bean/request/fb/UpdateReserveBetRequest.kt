package com.yh.dbj.bean.request.fb

/** FB: change a reserve bet's stake and odds. */
data class UpdateReserveBetRequest(
    val reserveId: String,
    val unitStake: Double,
    val odds: Double
)
