/*
 * Gathers every page of events for the given leagues into one list and passes the combined list to
 * onResult. Pages are requested one after another, and their events are appended in page order.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlin.jvm.internal.Ref

internal class LeagueEventsCoroutine(
    private val model: FbSportViewModel,
    private val leagueIds: LongArray,
    private val sportType: SportType,
    private val matchGroup: MatchGroup,
    private val onResult: (List<Event>) -> Unit
) {
    suspend fun run() {
        val result = arrayListOf<Event>()
        val ids = leagueIds.toList()
        // The counter starts at 1, so if the first request never sets a count, only page 1 is
        // loaded. For example, a count of 3 adds requests for pages 2 and 3.
        val counter = Ref.IntRef().apply { element = 1 }
        result.addAll(model.loadEvents(sportType, matchGroup, ids, 1, CounterSetter(counter)))
        val pageCount = counter.element
        if (pageCount > 1) {
            for (page in 2..pageCount) {
                result.addAll(model.loadEvents(sportType, matchGroup, ids, page))
            }
        }
        onResult(result)
    }
}
