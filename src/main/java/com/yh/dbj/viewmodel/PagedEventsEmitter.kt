/*
 * Builds one EventPage for a sport type, match group, page index and sort order, and emits it to a
 * LiveData scope. The three types are mapped to Im equivalents, the page is fetched on the IO
 * dispatcher through PagedEventInfoFetcher, and only the first sport entry's events are translated
 * into the page.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import base.SportViewModelContract.EventPage
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.im.ImSortType
import com.yh.dbj.constant.im.ImSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import app.core.Resource.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PagedEventsEmitter(
    scope: LiveDataScope<EventPage>,
    sportType: SportType,
    matchGroup: MatchGroup,
    pageIndex: Int,
    sortType: SortType,
    viewModel: ImSportViewModel,
    filterLeagues: List<Int>,
    pageSize: Int,
    startTime: Long?,
    endTime: Long?,
    enableSettlement: Int
) {
    val eventPage = EventPage(sportType, matchGroup, pageIndex, ArrayList(), sortType)

    val imSportType = ImSportType.fromSportType(sportType)
    val imMatchGroup = ImMatchGroup.fromMatchGroup(matchGroup)
    val imSortType = ImSortType.fromSortType(sortType)

    // If any of the three types has no Im mapping, the empty page is emitted at once and no fetch
    // is made.
    if (imSportType == null || imMatchGroup == null || imSortType == null) {
        scope.emit(eventPage)
        return
    }

    val resource = withContext(Dispatchers.IO) {
        PagedEventInfoFetcher(
            viewModel, imSportType, imMatchGroup, filterLeagues,
            pageIndex, pageSize, imSortType, startTime, endTime
        )
    }

    // A non-success status emits nothing, so observers receive no page for this request.
    if (resource.status == ResourceStatus.SUCCESS) {
        val orderList = resource.data?.sports
        // An empty sports list leaves the page without events, but the page is still emitted
        // below.
        if (resource.data != null && orderList != null && orderList.size == 0) {
        } else resource.data?.sports?.let { childs ->
            childs[0]?.events?.let { sortedList ->
                eventPage.events = sortedList.map {
                    Event.translateFromIm(sportType, it)
                }.toMutableList()
                // total takes the enableSettlement argument and is set only when events were
                // found.
                eventPage.total = enableSettlement
            }
        }

        eventPage.let {
            scope.emit(it)
        }
    }
}
