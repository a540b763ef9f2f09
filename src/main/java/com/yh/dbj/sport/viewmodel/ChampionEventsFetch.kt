/*
 * Wraps one remote event-list request for a sport, group and sort: invoking it calls getEventList
 * on the model's remote source with null event id, time bounds and start index, and returns the
 * Resource unchanged.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.fb.GetEventListResponse

class ChampionEventsFetch constructor(
    private val model: FbSportViewModel,
    private val sportId: Int,
    private val groupId: Int?,
    private val sortId: Int
) {

    suspend operator fun invoke(): Resource<GetEventListResponse> {
        return model.getFbRemoteSource()
                .getEventList(
                    sportId = sportId,
                    groupId = groupId,
                    eventId = null,
                    sortId = sortId,
                    startTime = null,
                    endTime = null,
                    startIndex = null
                )
    }

}
