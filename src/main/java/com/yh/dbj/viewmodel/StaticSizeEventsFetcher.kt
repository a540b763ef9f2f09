/*
 * Fetches event info with page 0 and page size 100 fixed.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.constant.im.ImMatchGroup

suspend fun StaticSizeEventsFetcher(
    viewModel: ImSportViewModel,
    type: Int,
    group: ImMatchGroup,
    filterLeagues: List<Int>
) = viewModel.imRepository.fetchEventInfo(type, group, filterLeagues, 0, 100)
