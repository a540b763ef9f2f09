package com.yh.dbj.bean.request.fb

/** FB reserve bets of a period, pending or failed. */
data class ReserveBetListRequest(
    val isFailed: Boolean,
    val startTime: String?,
    val endTime: String?
)
