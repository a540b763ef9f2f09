/*
 * Forwards one page request to fetchEventInfo, passing the sport and sort types as their ids and
 * the match group, leagues, page, size and optional time bounds unchanged.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.constant.im.ImMatchGroup
import com.yh.dbj.constant.im.ImSortType
import com.yh.dbj.constant.im.ImSportType

suspend fun PagedEventInfoFetcher(
    viewModel: ImSportViewModel,
    sportType: ImSportType,
    matchGroup: ImMatchGroup,
    filterLeagues: List<Int>,
    page: Int,
    pageSize: Int,
    sortType: ImSortType,
    startTime: Long?,
    endTime: Long?
) = viewModel.imRepository.fetchEventInfo(
    sportType.id, matchGroup, filterLeagues, page, pageSize,
    sortType.id, startTime, endTime
)
