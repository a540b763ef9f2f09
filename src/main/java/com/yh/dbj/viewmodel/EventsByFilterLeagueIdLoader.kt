/*
 * Converts a sport type and match group to their Im equivalents, fetches league events on the IO
 * dispatcher, and stores the first sport entry's events, translated to Event, in SportCountCache
 * under platform, type and group.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.im.ImSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import app.core.Resource.ResourceStatus
import common.SportCountCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun EventsByFilterLeagueIdLoader(
    type: SportType,
    group: MatchGroup,
    platform: SportPlatform,
    callback: () -> Unit,
    viewModel: ImSportViewModel
) {
    // If either conversion yields null the function returns without running callback.
    val imSportType = ImSportType.fromSportType(type) ?: return
    val imMatchGroup = ImMatchGroup.fromMatchGroup(group) ?: return

    val resource = withContext(Dispatchers.IO) {
        fetchEventsByLeague(viewModel, imSportType, imMatchGroup)
    }

    if (resource.status == ResourceStatus.SUCCESS) {
        // Null data or sports also returns early and skips callback, while a non-success status or
        // an empty list still reaches it.
        val leagueResponse = resource.data ?: return
        val orderList = leagueResponse.sports ?: return
        if (orderList.isNotEmpty()) {
            // Only orderList[0] is cached, so any later sport entries are dropped.
            SportCountCache.putEvents(
                platform, type, group,
                ArrayList(orderList[0].events.map { item -> Event.translateFromIm(type, item) })
            )
        }
    }

    callback()
}
