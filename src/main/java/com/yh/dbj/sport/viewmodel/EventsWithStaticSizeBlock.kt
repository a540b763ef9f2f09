/*
 * Fetches event records for the given ids within one sport type and match group, and converts each
 * record into an Event. A failed request or missing data yields an empty list. The response status
 * is returned alongside the list either way.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.response.ViewModelResponse
import com.yh.dbj.bean.response.fb.GetEventListResponse
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType

class EventsWithStaticSizeBlock(
        private val sportType: SportType,
        private val matchGroup: MatchGroup,
        private val model: FbSportViewModel,
        private val eventIds: List<Long>
) {
    suspend operator fun invoke(): ViewModelResponse<List<Event>> {
        // A sport type or match group with no mapping is sent as id -1 rather than ending early.
        val fbST = FbSportType.fromSportType(sportType)?.id ?: -1
        val fbMG = FbMatchGroup.fromMatchGroup(matchGroup)?.id ?: -1
        // Unlike the other blocks, this call is not wrapped in withContext(Dispatchers.IO), so it
        // runs on the caller's dispatcher.
        val response =
                model.fbRemoteSource.getEventList(fbST, fbMG, eventIds, null, null, null)
        val list =
                if (response.status == Resource.ResourceStatus.SUCCESS && response.data != null) {
                    // The cast requires successful data to be a GetEventListResponse.
                    val fbEvents = response.data as GetEventListResponse
                    fbEvents.records.map {
                        EventUtil.translateEvent(sportType, matchGroup, it)
                    }
                } else {
                    listOf<Event>()
                }
        return ViewModelResponse(response.status, list)
    }
}
