package com.yh.dbj.bean.response

/** Games/GetSportLiveStreamButton: whether home shows the live-stream button (isShowBtn 1) and the stream page it opens. */
data class SportLiveStreamButtonResponse(
    val isShowBtn: Int = 0,
    val streamUrl: String? = null
)
