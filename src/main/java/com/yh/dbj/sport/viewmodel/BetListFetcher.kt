/*
 * Fetches the list of unsettled bets through the view model's remote source, with no time range.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.fb.BetListResponse

internal class BetListFetcher(private val model: FbSportViewModel) {
    suspend fun fetch(): Resource<BetListResponse> = model.fbRemoteSource.getBetList(
        isSettled = false
    )
}
