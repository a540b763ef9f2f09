/*
 * Suspends until the view model returns its balance, then passes that possibly null value to the
 * callback.
 */
package com.yh.dbj.sport.viewmodel

import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.BalanceResourceCallback(callback: (Double?) -> Unit, model: FbSportViewModel) {
    val resource = model.getBalanceResource()
    callback(resource)
}
