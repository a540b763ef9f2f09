/*
 * Reads the balance from the goSportViewModel argument, not the receiver, and hands it, possibly
 * null, to the callback.
 */
package com.yh.dbj.sport.viewmodel

suspend fun GoSportViewModel.balanceResourceCoroutine(callback: (Double?) -> Unit, goSportViewModel: GoSportViewModel) {
    val balanceResource = goSportViewModel.getBalanceResource()
    callback(balanceResource)
}
