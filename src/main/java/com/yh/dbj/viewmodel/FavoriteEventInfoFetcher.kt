/*
 * Requests favorite event info for the ids of every ImSportType value.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.constant.im.ImSportType

suspend fun FavoriteEventInfoFetcher(viewModel: ImSportViewModel) = viewModel.imRepository
    .fetchFavoriteEventInfo(ImSportType.values().map { it.id })
