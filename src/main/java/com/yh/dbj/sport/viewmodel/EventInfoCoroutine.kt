/*
 * Loads one event's detail and reports it through callbacks. The request runs on the IO
 * dispatcher. A success is turned into a single-item event list for onSuccess, and any other
 * status becomes an error resource for onError. onFinished runs after either outcome.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class EventInfoCoroutine(
    private val model: FbSportViewModel,
    private val eventId: Long,
    private val sportType: SportType,
    private val matchGroup: MatchGroup,
    private val onSuccess: (List<Event>) -> Unit,
    private val onError: ((Resource<List<Event>>) -> Unit)?,
    private val onFinished: (() -> Unit)?,
) {
    suspend fun run() {
        val result =
            withContext(Dispatchers.IO) {
                EventDetailFetcher(model, eventId).fetch()
            }
        when (result.status) {
            Resource.ResourceStatus.SUCCESS ->
                result.data?.let {
                    onSuccess.invoke(listOf(EventUtil.translateEvent(sportType, matchGroup, it)))
                }
            else -> onError?.invoke(
                Resource.error(result.message ?: "", null)
            )
        }
        onFinished?.invoke()
    }
}
