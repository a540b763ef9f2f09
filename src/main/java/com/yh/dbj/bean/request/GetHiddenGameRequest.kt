package com.yh.dbj.bean.request

/** Games/GetHiddenGame: the games hidden for a platform and data source. */
data class GetHiddenGameRequest(
    val platformId: Int,
    val sourceNumber: Int
)
