/*
 * Turns the cached events for one key into league groups: a missing cache posts noData, and an
 * empty cache with ERROR status only posts true to supportVisibleLiveData. Otherwise LeagueGrouper
 * filters and sorts the list, each group is deduplicated by event id, FB favorites are dropped,
 * and only non-empty groups are posted. updateLeagueList runs afterwards in every case except
 * empty-on-error.
 */
package com.yh.dbj.sport.viewmodel

import app.core.LeagueGrouper
import app.core.Resource
import app.core.SportCountStore
import app.repository.getSportPlatform
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

/**
 * 处理单个缓存 key 的过滤、去重、数据刷新：对应
 * `SportViewModel.loadEventsListCache` 中启动的协程逻辑。
 */
internal class LoadEventsListCacheCoroutine(
    private val platform: SportPlatform,
    private val type: SportType,
    private val group: MatchGroup,
    private val key: String,
    private val model: SportViewModel,
    private val status: Resource.ResourceStatus,
    private val sortType: SortType,
) {
    fun run() {
        val list = SportCountStore.getEventsListCache(platform, type, group, key)
        if (list == null) {
            model.noDataLiveData.postValue(true)
            model.updateLeagueList(platform, type, group)
            return
        }
        if (list.isEmpty() && status == Resource.ResourceStatus.ERROR) {
            model.supportVisibleLiveData.postValue(true)
            return
        }
        // 过滤 + 排序
        val filteredList = LeagueGrouper.filterGroups(
            model.sportViewModel,
            list,
            type,
            sortType,
            group,
            key
        )
        filteredList.forEach { lg ->
            // 按 id 去重
            val noRepeatEvents = ArrayList<Event>()
            val set = HashSet<Long>()
            // HashSet.add returns false for an id already seen, so only the first event per id
            // survives; ids 5, 7, 5 become 5, 7.
            lg.getEvents().filter { set.add(it.getId()) }
                .let { noRepeatEvents.addAll(it) }
            // Favorite ids are stored as strings, so each id is converted before the check; the
            // platform is read from sportViewModel, not from the platform field.
            lg.setEvents(
                if (model.sportViewModel.getSportPlatform() == SportPlatform.FB)
                    ArrayList(noRepeatEvents.filter { !model.favoriteIds.contains(it.getId().toString()) })
                else ArrayList(noRepeatEvents)
            )
        }
        model.leagueGroupLiveData.postValue(filteredList.filter { it.getEvents().isNotEmpty() })
        model.updateLeagueList(platform, type, group)
    }
}
