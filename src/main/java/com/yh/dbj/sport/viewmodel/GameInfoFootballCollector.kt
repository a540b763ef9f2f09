/*
 * Turns a plain callback into a flow collector for football results, so each emitted value reaches
 * the callback within emit.
 */
package com.yh.dbj.sport.viewmodel

import app.repository.SportViewModel2.FootballGameResult
import kotlinx.coroutines.flow.FlowCollector

class GameInfoFootballCollector(
    private val callback: (FootballGameResult) -> Unit
) : FlowCollector<FootballGameResult> {
    override suspend fun emit(footballGameResult: FootballGameResult) {
        callback(footballGameResult)
    }
}
