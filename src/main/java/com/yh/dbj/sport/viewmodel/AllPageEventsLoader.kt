/*
 * Wraps one sorted-events request so its arguments are fixed when the loader is built and used
 * later.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

internal class AllPageEventsLoader(
    private val model: FbSportViewModel,
    private val sportType: SportType,
    private val matchGroup: MatchGroup,
    private val leagueIds: List<Long>,
    private val page: Int,
    private val sortType: SortType?,
    private val startTime: Long?,
    private val endTime: Long?
) {
    /**
     * Passes every captured argument unchanged to the view model's loadSortedEvents, which does
     * all filtering, sorting and paging.
     */
    suspend fun load(): ArrayList<Event> {
        return model.loadSortedEvents(
            sportType, matchGroup, leagueIds, page, sortType, startTime, endTime
        )
    }
}
