/*
 * Turns a plain callback into a flow collector for basketball results, so each emitted value
 * reaches the callback synchronously inside emit.
 */
package com.yh.dbj.sport.viewmodel

import app.repository.SportViewModel2.BasketballGameResult
import kotlinx.coroutines.flow.FlowCollector

class GameInfoBasketballCollector(private val callback: (BasketballGameResult) -> Unit) : FlowCollector<BasketballGameResult> {
    override suspend fun emit(basketballGameResult: BasketballGameResult) {
        callback(basketballGameResult)
    }
}
