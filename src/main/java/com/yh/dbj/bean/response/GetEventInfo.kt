/*
 * Fetches one match's detail and then its odds, both on the IO dispatcher, and reports the outcome
 * through callbacks. The odds are attached to the event before it is translated and delivered as a
 * one-element list. An empty odds list is delivered as an empty list instead.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.sport.viewmodel.PandaSportViewModel

import app.core.Resource
import app.core.Resource.ResourceStatus
import com.yh.dbj.bean.event.Event
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PandaSportViewModel.getEventInfo(
    error: ((Resource<List<Event>>) -> Unit)?,
    finalAction: (() -> Unit)?,
    eventId: Long,
    list: (List<Event>) -> Unit, sportType: SportType, matchGroup: MatchGroup
) {
    val eventResource = withContext(Dispatchers.IO) {
        pandaRemoteSource.getMatchDetail(eventId)
    }
    when (eventResource.status) {
        ResourceStatus.SUCCESS -> {
            // A successful detail response with null data skips the odds call and invokes neither
            // list nor error.
            eventResource.data?.let { event ->
                withContext(Dispatchers.IO) {
                    pandaRemoteSource.getMatchOddsInfo("0", eventId)
                }.let { oddsResource ->
                    when (oddsResource.status) {
                        ResourceStatus.SUCCESS -> {
                            oddsResource.data?.let { odds ->
                                event.oddList = odds
                                // For example, three odds give a one-event list, and zero odds
                                // give an empty list.
                                when (odds.isEmpty()) {
                                    false -> {
                                        list.invoke(listOf(EventUtil.translateEvent(sportType, matchGroup, event)))
                                    }
                                    else -> {
                                        list.invoke(listOf())
                                    }
                                }
                            }
                        }
                        else -> {
                            // An odds failure is reported with a null payload, and a null message
                            // becomes an empty string.
                            error?.invoke(Resource.error(oddsResource.message ?: "", null))
                        }
                    }
                }
            }
        }
        else -> {
            error?.invoke(Resource.error(eventResource.message ?: "", null))
        }
    }
    // Runs after every path, including errors and null data, so callers can always clear loading
    // state here.
    finalAction?.invoke()
}
