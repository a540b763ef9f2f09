package com.yh.dbj.sport.viewmodel

/**
 * @param model viewModel
 * @param callback Callback with initialization result
 */
internal suspend fun InitDomainCoroutine(callback: (Boolean) -> Unit, model: GoSportViewModel) {
    // Delegate to GoSportViewModel.initDomain()
    val result = model.initDomain()
    // The callback runs only after initDomain returns, in the caller's coroutine.
    callback(result)
}
