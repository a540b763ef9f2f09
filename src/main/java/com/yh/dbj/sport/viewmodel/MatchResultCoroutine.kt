/*
 * Loads match results for two events from the GO remote source and emits them once, converted by
 * getMatchResults, to the collector. Nothing is emitted when the request does not succeed or comes
 * back without data.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.request.go.MatchResultsRequest
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import kotlinx.coroutines.flow.FlowCollector

suspend fun GoSportViewModel.matchResultCoroutine(
    flowCollector: FlowCollector<List<MatchResult>>,
    sportType: SportType,
    goSportViewModel: GoSportViewModel,
    ids: List<String>
) {
    // Any sport other than soccer is requested as basketball.
    val sportId = if (sportType == SportType.SOCCER) SportType.SOCCER.sportId else SportType.BASKETBALL.sportId
    // Only ids[0] and ids[1] are sent, so ids needs at least two entries; any more are ignored.
    val matchResultResource = goSportViewModel.getGoRemoteSource().getMatchResultsList(
        matchResultsRequest = MatchResultsRequest(1, 1000, listOf(ids[0], ids[1]), sportId, 1)
    )

    when (matchResultResource.status) {
        Resource.ResourceStatus.SUCCESS -> {
            val goMatchResultsListResponse = matchResultResource.data
            if (goMatchResultsListResponse != null) {
                val matchResultList =
                    goSportViewModel.getMatchResults(goMatchResultsListResponse.items, sportType)

                flowCollector.emit(matchResultList)
            }
        }

        else -> {}
    }
}
