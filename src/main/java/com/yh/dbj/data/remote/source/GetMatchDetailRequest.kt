package com.yh.dbj.data.remote.source

/**
 * GO 赛事详情: event id, match group and sport, in GoRemoteSource's order.
 */
data class GetMatchDetailRequest(
    val mid: Long,
    val matchGroup: Int,
    val sportId: Int
)
