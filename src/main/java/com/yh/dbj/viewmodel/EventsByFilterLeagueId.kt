/*
 * Gathers events across all pages for the given league ids and passes the combined list to
 * finishAction. The callback on the page 1 request sets the page count, then pages 2 through that
 * count are fetched one after another and appended in order.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

suspend fun eventsByFilterLeagueId(
    leagueIds: LongArray,
    model: PandaSportViewModel,
    sportType: SportType,
    matchGroup: MatchGroup,
    finishAction: (data: List<Event>) -> Unit
) {
    val events = mutableListOf<Event>()
    // The default separator is ", ", so ids [3, 7] become "3, 7".
    val leagueIdStr = leagueIds.joinToString { it.toString() }
    var pages = 1
    events.addAll(
        model.getEventListByFilterLeagueId(
            sportType,
            matchGroup,
            leagueIdStr,
            1
        ) {
            pages = it
        }
    )
    if (pages < 2) {
        finishAction(events)
        return
    }
    for (i in 2..pages) {
        events.addAll(
            model.getEventListByFilterLeagueId(
                sportType,
                matchGroup,
                leagueIdStr,
                i
            )
        )
    }
    finishAction(events)
}
