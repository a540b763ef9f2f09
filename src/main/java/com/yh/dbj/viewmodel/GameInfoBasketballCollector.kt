/*
 * Adapts a plain callback into a flow collector, so each emitted basketball result reaches the
 * callback, which finishes before emit returns.
 */
package com.yh.dbj.viewmodel

import app.repository.SportViewModel2
import kotlinx.coroutines.flow.FlowCollector

internal class GameInfoBasketballCollector<T>(
    private val singleCallBack: ((SportViewModel2.BasketballGameResult) -> Unit)
) : FlowCollector<SportViewModel2.BasketballGameResult> {

    override suspend fun emit(value: SportViewModel2.BasketballGameResult) {
        singleCallBack.invoke(value)
    }

}
