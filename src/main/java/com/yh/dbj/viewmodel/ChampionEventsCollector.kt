/*
 * Builds an empty champion-group page for the requested sport and emits exactly one page on every
 * path. When the fetch succeeds, the page is filled with IM outright events translated via
 * Event.translateFromIm.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.im.ImSortType
import com.yh.dbj.constant.im.ImSportType
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import contract.SportViewModelContract
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.core.Resource

/**
 * 获取冠军赛事: 拉 IM -> 转换 -> 返回 [EventPage].
 */
internal suspend fun LiveDataScope<SportViewModelContract.EventPage>.collectChampionEvents(
    sportType: SportType,
    pageSize: Int,
    sortType: SortType,
    model: ImSportViewModel,
) {
    val page = SportViewModelContract.EventPage(
        sportType, MatchGroup.CHAMPION, pageSize, arrayListOf(), sortType
    )
    val imType = ImSportType.fromSportType(sportType)
    val imSortType = ImSortType.fromSortType(sortType)
    // If either the sport or the sort has no IM counterpart, the empty page is emitted and no
    // network call is made.
    if (imType == null || imSortType == null) {
        emit(page)
        return
    }
    val resource = withContext(Dispatchers.IO) {
        fetchChampionResource(model, imType)
    } // Resource<GetOutRightEventsResponse>
    // A non-success status, or null data or events, leaves the events list empty instead of
    // emitting an error.
    if (resource.status == Resource.ResourceStatus.SUCCESS) {
        resource.data?.events?.let {
            page.events = arrayListOf<Event>().apply {
                addAll(it.map { Event.translateFromIm(sportType, it) })
            }
        }
    }
    emit(page)
}
