/*
 * Adapts a plain callback into a flow collector, so each emitted football result reaches the
 * callback, which finishes before emit returns.
 */
package com.yh.dbj.viewmodel

import app.repository.SportViewModel2
import kotlinx.coroutines.flow.FlowCollector

internal class GameInfoFootballCollector<T>(
    private val singleCallBack: ((SportViewModel2.FootballGameResult) -> Unit)
) : FlowCollector<SportViewModel2.FootballGameResult> {

    override suspend fun emit(value: SportViewModel2.FootballGameResult) {
        singleCallBack.invoke(value)
    }

}
