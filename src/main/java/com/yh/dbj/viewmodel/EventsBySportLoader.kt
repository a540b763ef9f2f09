/*
 * Fetches one event's info from IM on the IO dispatcher and keeps only the sport block matching
 * the requested sport. Its translated events go to onSuccess, and failures go to onError as an
 * error resource.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.im.ImSportType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Resource

internal suspend fun loadEventsBySport(
    sportType: SportType,
    onError: ((Resource<List<Event>>) -> Unit)?,
    onComplete: (() -> Unit)?,
    model: ImSportViewModel,
    eventId: Long,
    onSuccess: (List<Event>) -> Unit,
) {
    // For an unmapped sport this returns at once, so neither onError nor onComplete runs.
    val imType = ImSportType.fromSportType(sportType) ?: return
    val sportId = imType.id
    val resource =
        withContext(Dispatchers.IO) { fetchEventInfo(model, sportId, eventId) }
    when (resource.status) {
        Resource.ResourceStatus.SUCCESS -> resource.data?.let {
            // This return leaves the whole function, so when no sport block matches, onSuccess and
            // onComplete are both skipped.
            val imSport = it.sports.firstOrNull { i -> i.sportId == sportId } ?: return
            val events = imSport.events.map { Event.translateFromIm(sportType, it) }
            onSuccess(events)
        }
        else -> onError?.invoke(Resource.error(resource.message ?: "", null))
    }
    onComplete?.invoke()
}
