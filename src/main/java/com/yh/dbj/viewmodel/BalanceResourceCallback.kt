/*
 * Fetches the balance value from the view model and passes it to the callback.
 */
package com.yh.dbj.viewmodel

class BalanceResourceCallback(private val callback: (Double) -> Unit, private val viewModel: ObSportViewModel) {
    suspend fun run() {
        val resource = viewModel.getBalanceResource()
        callback.invoke(resource)
    }
}
