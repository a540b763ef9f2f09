/*
 * Fetches champion events for a sport and sort order and wraps them in a ChampionEventsResult
 * tagged with MatchGroup.CHAMPION and the given index.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource.ResourceStatus
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.EventUtil
import com.yh.dbj.constant.go.GoSortType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

suspend fun GoSportViewModel.ChampionEventsCoroutine(
    sportType: SportType,
    index: Int,
    sortType: SortType
): SportViewModel2.ChampionEventsResult {
    val eventResult = SportViewModel2.ChampionEventsResult(
        sportType, MatchGroup.CHAMPION, index, mutableListOf(), sortType, null
    )
    val goSportType = GoSportType.fromSportType(sportType)?.id
    val goSortType = GoSortType.fromSortType(sortType)?.id
    // If either type has no Go mapping, the empty result is returned and no request is made.
    if (goSportType == null || goSortType == null) {
        return eventResult
    }
    val result = getChampion(goSportType, goSortType)
    // On any status other than SUCCESS, or when data or items are null, the result is returned
    // with an empty event list.
    if (result.status == ResourceStatus.SUCCESS) {
        result.data?.items?.let { items ->
            items.forEach { item ->
                item.leagues?.let { list ->
                    list.forEach {
                        // Every league of every item becomes one translated event, kept in
                        // response order.
                        eventResult.events.add(
                            EventUtil.translateEvent(
                                sportType,
                                MatchGroup.CHAMPION,
                                it
                            )
                        )
                    }
                }
            }
        }
    }
    return eventResult
}
