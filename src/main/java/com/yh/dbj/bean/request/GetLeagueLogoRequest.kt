package com.yh.dbj.bean.request

/**
 * 获取联赛logo
 */
data class GetLeagueLogoRequest(
    val sportType: Int,
    val leagueId: List<String>,
    val source: Int
)
