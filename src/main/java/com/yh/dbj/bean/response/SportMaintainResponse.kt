package com.yh.dbj.bean.response

/** Games/GetSportMaintainInfo: one sport platform under maintenance and until when. */
data class SportMaintainResponse(
    val platformId: Int = 0,
    val isMaintain: Boolean = true,
    val startTime: String = "",
    val endTime: String = ""
)
