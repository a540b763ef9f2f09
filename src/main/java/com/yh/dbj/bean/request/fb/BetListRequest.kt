package com.yh.dbj.bean.request.fb

/** FB order/betList: settled or unsettled orders of a period (ms). */
data class BetListRequest(
    val isSettled: Boolean,
    val startTime: Long?,
    val endTime: Long?
)
