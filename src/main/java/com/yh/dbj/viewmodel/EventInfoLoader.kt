/*
 * Reports one event's details through callbacks: a single translated Event, an empty list, or an
 * error. The match detail is fetched first. Only when that succeeds with data are the odds
 * fetched, with both requests running one after the other on the IO dispatcher.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Resource

class EventInfoLoader(
    private val error: ((Resource<out List<Event>>) -> Unit)?, private val finalAction: (() -> Unit)?, private val viewModel: ObSportViewModel, private val eventId: Long, private val list: (List<Event>) -> Unit, private val sportType: SportType, private val matchGroup: MatchGroup
) {
    suspend fun run() {
        val resource = withContext(Dispatchers.IO) {
            viewModel.obRepository.getMatchDetail(eventId)
        }
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // Null data on a success status skips the odds request, and neither list nor error
                // is called.
                resource.data?.let {
                    val oddResource = withContext(Dispatchers.IO) {
                        viewModel.obRepository.getMatchOddsInfo(orIds = "0", eventId = eventId)
                    }
                    when (oddResource.status) {
                        Resource.ResourceStatus.SUCCESS -> {
                            oddResource.data?.let { oddList ->
                                it.oddList = oddList
                                // An empty odds list yields an empty result rather than an Event
                                // without odds.
                                if (oddList.isEmpty()) {
                                    list.invoke(listOf())
                                } else {
                                    list.invoke(listOf(Event.translateFromOb(sportType, matchGroup, it)))
                                }
                            }
                        }
                        else -> {
                            // A missing message becomes an empty string, and since error may be
                            // null, failures can go unreported.
                            error?.invoke(Resource.error(oddResource.message ?: "", null))
                        }
                    }
                }
            }
            else -> {
                error?.invoke(Resource.error(resource.message ?: "", null))
            }
        }
        // Runs on every path, after any list or error callback.
        finalAction?.invoke()
    }

}
