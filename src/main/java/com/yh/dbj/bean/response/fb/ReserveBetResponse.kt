package com.yh.dbj.bean.response.fb

/** FB reserve bet placed: its id and its state (rst, FbReserveOrderStatus ids: 1 预约中). */
data class ReserveBetResponse(
    val id: String = "",
    val success: Boolean = true,
    val rst: Int = 1
)
