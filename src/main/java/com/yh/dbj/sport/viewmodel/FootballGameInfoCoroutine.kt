/*
 * Runs footballGameInfoFlow inside a flow on the IO dispatcher and feeds what it emits to a
 * FootballGameInfoCollector built around onResult; a null eventId returns at once without starting
 * anything.
 */
package com.yh.dbj.sport.viewmodel

import app.repository.SportViewModel2
import com.yh.dbj.bean.event.Event
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

suspend fun GoSportViewModel.footballGameInfoCoroutine(
    eventId: String?,
    eventList: List<Event>,
    goSportViewModel: GoSportViewModel,
    onResult: (SportViewModel2.FootballGameResult) -> Unit
) {
    if (eventId == null) return
    flow {
        footballGameInfoFlow(eventList, goSportViewModel, eventId)
    }.flowOn(Dispatchers.IO) // 切换到IO线程处理
        .collect(FootballGameInfoCollector(onResult))
}
