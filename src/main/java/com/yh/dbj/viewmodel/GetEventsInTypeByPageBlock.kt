/*
 * Loads one page of events for a sport, match group and league filter, then emits it as an
 * EventPage to the LiveData builder scope. The request's status reaches this code only through a
 * callback, so it is captured in a Ref holder and read after the suspend call returns.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import e8.SportViewModelContract
import kotlin.jvm.internal.Ref
import app.core.Resource.ResourceStatus

private suspend fun ObSportViewModel.getEventsInTypeByPageBlock(
    liveDataBlock: LiveDataScope<SportViewModelContract.EventPage>,
    beginTime: Long?,
    sportType: SportType,
    matchGroup: MatchGroup,
    leagueIds: List<Int>,
    page: Int,
    sortType: SortType
) {
    // Filled by the callback with the status of the request
    val callbackResourceStatusRef = Ref.ObjectRef<ResourceStatus?>()
    // A null beginTime is passed as an empty string.
    val eventList = getEventsInTypeByPageProcess(
        sportType,
        matchGroup,
        leagueIds,
        page,
        beginTime?.toString() ?: "",
        sortType, page,
        callback = { callbackResourceStatusRef.element = it }
    )
    // The status stays null if the callback never ran.
    liveDataBlock.emit(
        SportViewModelContract.EventPage(
            sportType,
            matchGroup,
            page ,
            eventList,
            sortType,
            status = callbackResourceStatusRef.element
        )
    )
}
