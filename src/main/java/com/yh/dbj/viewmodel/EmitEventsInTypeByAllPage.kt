/*
 * Fetches every page of events from the model's start index through lastPage at once, then emits
 * one EventPage holding all events in page order.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.LiveDataScope
import com.yh.dbj.bean.sport.Event
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import state.SportViewModelContract
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import java.util.ArrayList
import java.util.TreeMap

internal suspend fun LiveDataScope<SportViewModelContract.EventPage>.emitEventsInTypeByAllPage(sportType: SportType, matchGroup: MatchGroup, lastPage: Int, sortType: SortType, model: ObSportViewModel, beginTime: Long?, leagueIds: List<Int>){
    //并发请求所有页，全部完成后汇总
    val eventsByPage = TreeMap<Int, List<Event>>()//按照页码排序即可
    // coroutineScope returns only after every launched page request finishes, so the merge below
    // sees all pages.
    coroutineScope {
        for (page in model.getApiPageStartIndex() .. lastPage) {
            launch {
                eventsByPage[page] = model.getEventsInTypeByPageProcess(sportType, matchGroup, leagueIds, page, beginTime?.toString() ?: "", sortType, lastPage)
            }
        }
    }
    //按页码顺序聚合数据
    val events = ArrayList<Event>()
    // TreeMap iterates keys in ascending order, so pages 1, 2, 3 merge in that order whatever
    // order they finished in.
    for(evts in eventsByPage.values) events.addAll(evts)
    //发送信号
    emit(SportViewModelContract.EventPage(sportType, matchGroup, lastPage, ArrayList(events), sortType))
}
