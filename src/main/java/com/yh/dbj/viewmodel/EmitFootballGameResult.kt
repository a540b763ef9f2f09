/*
 * Fetches football support info for the given event ids and emits it, paired with the events list,
 * as one FootballGameResult into the receiving collector.
 */
package com.yh.dbj.viewmodel

import com.yh.dbj.sport.viewmodel.PandaSportViewModel
import app.repository.SportViewModel2
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<SportViewModel2.FootballGameResult>.emitFootballGameResult(
    viewModel: PandaSportViewModel,
    eventIdList: List<String>,
    sourceNumber: Int,
    eventsList: List<Event>
) {
    val footballSupportInfoResponse =
        viewModel.sportsSupportInfoRemoteSource.getSupportInfoFootball(
            eventIdList,
            sourceNumber
        )
    // The fetch suspends first, so exactly one value is emitted per call, after the response
    // returns.
    this.emit(
        SportViewModel2.FootballGameResult(
            eventsList,
            footballSupportInfoResponse
        )
    )
}
