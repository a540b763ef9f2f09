/*
 * Fetches football support info for the given game ids and type, then emits it once to the
 * receiving collector, paired with the caller's events.
 */
package com.yh.dbj.sport.viewmodel

import app.repository.SportViewModel2.FootballGameResult
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<FootballGameResult>.GameInfoFootballFlow(
    model: FbSportViewModel,
    events: List<Event>,
    type: Int,
    gameIds: List<String>
) {
    val resourceFlow = model.sportsSupportInfoRemoteSource.getSupportInfoFootball(
        gameIds,
        type
    )
    emit(FootballGameResult(events, resourceFlow))
}
