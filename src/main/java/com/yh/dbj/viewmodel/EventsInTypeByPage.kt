/*
 * Fetches one page of events by handing the request to the view model's paging process. A non-null
 * beginTime is sent as its decimal string and a null one as an empty string, and lastPage is
 * passed as maxPage.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

suspend fun eventsInTypeByPage(
    beginTime: Long?,
    model: PandaSportViewModel,
    sportType: SportType,
    matchGroup: MatchGroup,
    leagueIds: List<Long>,
    page: Int,
    sortType: SortType,
    lastPage: Int
): ArrayList<Event> {
    val matchesIdsStr = beginTime?.toString() ?: ""
    return model.getEventsInTypeByPageProcess(
        sportType = sportType,
        matchGroup = matchGroup,
        leagueIds = leagueIds,
        page = page,
        beginTime = matchesIdsStr,
        sortType = sortType,
        maxPage = lastPage
    )
}
