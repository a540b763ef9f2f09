package com.yh.dbj.bean.response

/** Games/GetSportLiveStreamButton: whether home shows the live-stream button. */
data class SportLiveStreamButtonResponse(
    val isShowBtn: Boolean = false
)
