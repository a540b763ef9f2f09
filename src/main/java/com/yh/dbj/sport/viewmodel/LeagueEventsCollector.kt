/*
 * Collects every page of events for the given league ids, sport type and match group. It hands the
 * combined list to the callback once, after all pages are in.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

internal suspend fun collectLeagueEvents(leagueIds: LongArray, model: GoSportViewModel, type: SportType, group: MatchGroup, callback: (List<Event>) -> Unit) {
    val result = ArrayList<Event>()
    val filterLeagueIds = leagueIds.toList()
    var totalPage = 1
    // The first page request reports how many pages there are in total.
    val list = callGetEventListByFilter(model, type, group, filterLeagueIds, 1) { totalPage = it }
    result.addAll(list)
    // totalPage keeps its start value of 1 unless the first request reports a total. Later pages
    // go through getEventsWithFilters in order; for a total of 3, that means pages 2 and 3.
    if (totalPage >= 2) {
        for (page in 2..totalPage) {
            val events = getEventsWithFilters(model, type, group, filterLeagueIds, page)
            result.addAll(events)
        }
    }
    callback(result)
}
