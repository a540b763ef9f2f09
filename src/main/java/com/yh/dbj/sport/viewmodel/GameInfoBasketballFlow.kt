/*
 * Fetches basketball support info for the given game ids and type, then emits it once to the
 * receiving collector, paired with the caller's events.
 */
package com.yh.dbj.sport.viewmodel

import app.repository.SportViewModel2.BasketballGameResult
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<BasketballGameResult>.GameInfoBasketballFlow(
    model: FbSportViewModel,
    events: List<Event>,
    type: Int,
    gameIds: List<String>
) {
    // Whatever this call returns goes straight into the result; nothing is checked or transformed
    // here.
    val resourceFlow = model.sportsSupportInfoRemoteSource.getSupportInfoBasketball(
        gameIds,
        type
    )
    emit(BasketballGameResult(events, resourceFlow))
}
