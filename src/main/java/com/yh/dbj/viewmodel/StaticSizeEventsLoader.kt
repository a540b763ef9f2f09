/*
 * Loads a fixed-size batch of events through StaticSizeEventsFetcher on the IO dispatcher and
 * translates the first sport entry's events to Event. It then publishes them together with the
 * resource status to viewModel.eventsWithStaticSizeMutable.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.im.ImSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import app.core.Resource.ResourceStatus
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun StaticSizeEventsLoader(
    sportType: SportType,
    matchGroup: MatchGroup,
    viewModel: ImSportViewModel,
    filterLeagues: List<Int>
) {
    // Unknown sport type falls back to id -1, unknown match group to rolling ball
    val resource = withContext(Dispatchers.IO) {
        StaticSizeEventsFetcher(
            viewModel,
            ImSportType.fromSportType(sportType)?.id ?: -1,
            ImMatchGroup.fromMatchGroup(matchGroup) ?: ImMatchGroup.ROLLING_BALL,
            filterLeagues
        )
    }

    val events = mutableListOf<Event>()
    // On failure, null data, or null or empty sports, events stays empty but a response carrying
    // the status is still published.
    if (resource.status == ResourceStatus.SUCCESS && resource.data != null) {
        resource.data.sports?.let { orderList ->

            if (orderList.isEmpty()) {
            } else {
                // Only orderList[0] contributes events, and later sport entries are ignored.
                orderList[0].let { events.addAll(it.events.map { event -> Event.translateFromIm(sportType, event) }) }
            }
        }
    }

    val response = ViewModelResponse(status = resource.status,  events)

    // This runs after withContext returns, so it uses the caller's context rather than IO.
    viewModel.eventsWithStaticSizeMutable.value = response
}
