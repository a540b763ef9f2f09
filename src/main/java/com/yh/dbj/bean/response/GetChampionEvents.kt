/*
 * Loads champion-group events for one sport, page and sort order, and returns them wrapped in a
 * ChampionEventsResult. Local sport, group and sort enums are first mapped to Panda ids. The list
 * call then runs on the IO dispatcher. Each returned event is filtered and translated before being
 * added to the result.
 */
package com.yh.dbj.bean.response

import com.yh.dbj.sport.viewmodel.PandaSportViewModel

import app.core.Resource.ResourceStatus
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.bean.request.ob.matches.HpX
import com.yh.dbj.constant.ob.ObMatchGroup as PandaMatchGroup
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.panda.PandaSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun PandaSportViewModel.getChampionEvents(
    sportType: SportType,
    page: Int,
    sortType: SortType
): SportViewModel2.ChampionEventsResult {
    val matchGroup = MatchGroup.CHAMPION
    val sportChampionEventResult = SportViewModel2.ChampionEventsResult(
        sportType, matchGroup, page, mutableListOf(), sortType, null
    )
    // If any of the three types has no Panda counterpart, the result goes back with an empty
    // events list and no remote call is made.
    val sportTypeId = PandaSportType.fromSportType(sportType)?.id
    val matchGroupId = PandaMatchGroup.fromMatchGroup(matchGroup)?.id
    val sortTypeId = PandaSortType.fromSortType(sortType)?.id
    if (sportTypeId == null || matchGroupId == null || sortTypeId == null) {
        return sportChampionEventResult
    }

    // Page is stored in the result but is not passed to this request.
    val eventResource = withContext(Dispatchers.IO) {
        pandaRemoteSource.getEventListLiveChampion(sportTypeId, matchGroupId, sortTypeId)
    }
    when (eventResource.status) {
        ResourceStatus.SUCCESS -> {
            eventResource.data?.let {
                // On success, each event keeps only the hps entries whose hs is 0; a null hps
                // becomes an empty list, so translation never sees null.
                val events = it.map { event ->
                    event.hps = event.hps?.filter { hp2 ->
                        hp2.hs == 0
                    } ?: ArrayList<HpX>()
                    EventUtil.translateEvent(sportType, MatchGroup.CHAMPION, event)
                }
                sportChampionEventResult.events.addAll(events)
            }
        }
        else -> {}
    }
    // A failed status or null data also yields the empty result rather than an error.
    return sportChampionEventResult
}
