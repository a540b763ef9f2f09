package com.yh.dbj.bean.response.go.leagues

/** GO api/match/leagues: the leagues on sale, per sport. */
data class GetOnSaleLeaguesResponse(
    val sports: List<Sport?>? = null
) {
    data class Sport(
        val sid: Int? = null,
        val leagues: List<LeaguesList?>? = null
    )
}
