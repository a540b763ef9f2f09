/*
 * Fetches the balance from the view model and passes it to the callback.
 */
package com.yh.dbj.viewmodel

internal suspend fun balanceFlow(
    balanceCallback: (Double) -> Unit,
    model: ImSportViewModel
) {
    val res = model.getBalanceResource()
    balanceCallback.invoke(res)
}
