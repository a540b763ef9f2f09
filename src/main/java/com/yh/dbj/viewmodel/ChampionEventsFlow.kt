/*
 * Builds one page of champion-group events for the given sport, page and sort order and emits it
 * into a LiveData scope. The sport, group and sort values are first mapped to their Ob ids. The
 * repository is then queried on the IO dispatcher, and each returned event is filtered and
 * translated into an Event.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.request.ob.matches.HpX
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.ob.ObMatchGroup
import com.yh.dbj.constant.ob.ObSortType
import com.yh.dbj.constant.ob.ObSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import events.SportEvents.EventPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Resource

class ChampionEventsFlow(private val sportType: SportType, private val page: Int, private val sortType: SortType, private val viewModel: ObSportViewModel) {
    suspend fun run(scope: LiveDataScope<EventPage>) {
        val eventPage = EventPage(sportType, MatchGroup.CHAMPION, page, mutableListOf(), sortType)
        val obSportId = ObSportType.fromSportType(sportType)?.id
        val obMatchId = ObMatchGroup.fromMatchGroup(MatchGroup.CHAMPION)?.id
        val obSortId = ObSortType.fromSortType(sortType)?.id
        // If any of the three ids has no mapping, an empty page is emitted and no request is made.
        if (obSportId == null || obMatchId == null || obSortId == null) {
            scope.emit(eventPage)
            return
        }
        val resource = withContext(Dispatchers.IO) {
            viewModel.obRepository.getChampionMatches(obSportId, obMatchId, obSortId)
        }
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                resource.data?.run {
                    eventPage.events = this.map { obEvent ->
                        val oddList = mutableListOf<HpX>()
                        obEvent.hps?.forEach { hpx ->
                            if (hpx.hs == 0) {
                                oddList.add(hpx)
                            }
                        }
                        // Replaces the event's hps in place before translation.
                        obEvent.hps = oddList
                        Event.translateFromOb(sportType, MatchGroup.CHAMPION, obEvent)
                    }.toMutableList()
                }
            }
            else -> {}
        }
        // Every path past the id check reaches this emit, so on a non-success status or null data
        // the page still goes out with its empty event list.
        scope.emit(eventPage)
    }

}
