package com.yh.dbj.bean.request

/** Games/GetSportLiveStreamButton for the app's merchant. */
data class SportLiveStreamButtonRequest(
    val terminal: Int = 2
)
