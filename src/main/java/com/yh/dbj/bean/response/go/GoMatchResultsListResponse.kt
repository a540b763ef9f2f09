/*
 * Holds one page of finished GO matches; each item reuses the league and team types of GoEvent,
 * and every field may be null.
 */
package com.yh.dbj.bean.response.go

/** GO api/match/results: finished matches with their scores. */
data class GoMatchResultsListResponse(
    val total: Int? = null,
    val items: List<Item>? = null
) {
    /**
     * One match: ascore belongs to the team in ainfo and bscore to the team in binfo; bt is the
     * kick-off.
     */
    data class Item(
        val mid: Long? = null,
        val sid: Int? = null,
        val bt: Long? = null,
        val linfo: GoEvent.LeagueInfo? = null,
        val ainfo: GoEvent.TeamInfo? = null,
        val binfo: GoEvent.TeamInfo? = null,
        val ascore: Int? = null,
        val bscore: Int? = null
    )
}
