package com.yh.dbj.bean.response.fb

/** FB reserve bet placed: its id. */
data class ReserveBetResponse(
    val id: String = "",
    val success: Boolean = true
)
