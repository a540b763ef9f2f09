package com.yh.dbj.bean.request

/** The betting report over a time scope (the date tab's query value). */
data class GetBetStatisticsByGameRequest(
    val timeScope: Int
)
