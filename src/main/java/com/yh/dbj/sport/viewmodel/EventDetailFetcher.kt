/*
 * Fetches one match's detail by event id through the view model's remote source.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.fb.FbEvent

internal class EventDetailFetcher(
    private val model: FbSportViewModel,
    private val eventId: Long
) {
    suspend fun fetch(): Resource<FbEvent> = model.fbRemoteSource.getMatchDetail(eventId)
}
