/*
 * Fetches match results for a sport, platform and list of dates and emits them into a flow
 * collector. The fetch helper is chosen by sport type, and the network call runs on the IO
 * dispatcher before the result returns to the collector's context.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.core.Resource
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.belvinor.matchresult.bean.MatchResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<List<MatchResult>>.emitMatchResults(
    viewModel: PandaSportViewModel,
    sportType: SportType,
    sportPlatform: SportPlatform,
    dateIndex: List<String>
) {
    // Soccer uses its own fetch and every other sport shares fetchMatchResultBasketball. Both run on
    // the IO dispatcher.
    val matchResultListResponse = if (sportType != SportType.SOCCER) {
        withContext(Dispatchers.IO) {
            fetchMatchResultBasketball(viewModel, sportPlatform, dateIndex)
        }
    } else {
        withContext(Dispatchers.IO) {
            fetchMatchResultFootball(viewModel, sportPlatform, dateIndex)
        }
    }
    // A failed response or null data emits nothing, so collectors get no value rather than an
    // empty list.
    if (matchResultListResponse.status == Resource.ResourceStatus.SUCCESS) {
        matchResultListResponse.data?.let {
            emit(it)
        }
    }
}
