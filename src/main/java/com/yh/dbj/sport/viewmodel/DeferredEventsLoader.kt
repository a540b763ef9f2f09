/*
 * Passes a filtered, paged event request on to the view model's getFilteredEvents and returns that
 * list unchanged.
 */
package com.yh.dbj.sport.viewmodel

import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType

internal suspend fun loadDeferredEvents(model: GoSportViewModel, group: MatchGroup, type: SportType, sortType: SortType, list: List<Long>, page: Int, from: Long?, to: Long?): ArrayList<Event> {
    return model.getFilteredEvents(group, type, sortType, list, page, from, to)
}
