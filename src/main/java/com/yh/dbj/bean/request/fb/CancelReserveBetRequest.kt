package com.yh.dbj.bean.request.fb

/** FB: cancel a reserve bet. */
data class CancelReserveBetRequest(
    val reserveId: String
)
