package com.yh.dbj.bean.request

/** One page of the bets placed in a game within the chosen time scope (the date tab's code). */
data class GetBetsByGameRequest(
    val gameId: Int,
    val timeScope: Int,
    val pageIndex: Int,
    val pageSize: Int
)
