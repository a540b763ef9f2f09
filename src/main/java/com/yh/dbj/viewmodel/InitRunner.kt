/*
 * Runs the view model's init on the caller's coroutine and passes its Boolean result to the
 * callback.
 */
package com.yh.dbj.viewmodel

import kotlinx.coroutines.CoroutineScope

class InitRunner(
    private val callback: (Boolean) -> Unit,
    private val model: ImSportViewModel
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        val result = model.init()
        callback(result)
    }
}
