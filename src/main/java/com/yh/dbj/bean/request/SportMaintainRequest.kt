package com.yh.dbj.bean.request

/** Games/GetSportMaintainInfo for the app's merchant. */
data class SportMaintainRequest(
    val terminal: Int = 2
)
