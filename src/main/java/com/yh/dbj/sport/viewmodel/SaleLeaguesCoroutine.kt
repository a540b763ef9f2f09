/*
 * Requests the leagues on sale for a sport, match group and optional time window. It converts the
 * leagues of the first sport in the response into LeagueList entries.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource.ResourceStatus
import com.yh.dbj.bean.sport.LeagueList
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

suspend fun GoSportViewModel.SaleLeaguesCoroutine(
    sportType: SportType,
    matchGroup: MatchGroup,
    startTime: String,
    endTime: String,
): List<LeagueList> {
    // The !! throws NullPointerException when the sport type has no Go mapping, and the next line
    // does the same for the match group.
    val goSportType = GoSportType.fromSportType(sportType)!!.id
    val goMatchGroup = GoMatchGroup.fromMatchGroup(matchGroup)!!.id
    // Times arrive in milliseconds (or the text "null" for no bound); the API expects seconds
    val result = goRemoteSource.getOnSaleLeagues(
        goMatchGroup,
        goSportType,
        if (startTime != "null") (startTime.toLong() / 1000).toInt() else null,
        if (endTime != "null") (endTime.toLong() / 1000).toInt() else null
    )

    val leagues = mutableListOf<LeagueList>()
    if (result.status == ResourceStatus.SUCCESS) {
        leagues.clear()
        result.data?.sports?.let { sports ->
            if (sports.isNotEmpty()) {
                // Only the first sport entry is read, and null leagues within it are skipped.
                sports[0]?.leagues?.let { list ->
                    list.forEach {
                        it?.let { league ->
                            leagues.add(LeagueList.translateFromGo(league))
                        }
                    }
                }
                // This returns even when the first sport has no leagues. A failed request, or a
                // null or empty sports list, falls through to emptyList().
                return leagues
            }
        }
    }
    return emptyList()
}
