package com.yh.dbj.bean.request.go

/** GO 在售联赛: match group, sport and time window (seconds). */
data class GetOnSaleLeaguesRequest(
    val mt: Int,
    val sid: Int,
    val start: Int?,
    val end: Int?
)
