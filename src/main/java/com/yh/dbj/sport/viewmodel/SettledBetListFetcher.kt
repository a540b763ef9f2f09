/*
 * Fetches settled bets within a time window, converting both Calendar bounds to epoch milliseconds
 * before passing them to the view model's remote source.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource
import com.yh.dbj.bean.response.fb.BetListResponse
import java.util.Calendar

internal class SettledBetListFetcher(
    private val model: FbSportViewModel,
    private val startTime: Calendar,
    private val endTime: Calendar
) {
    suspend fun fetch(): Resource<BetListResponse> = model.fbRemoteSource.getBetList(
        isSettled = true,
        startTime = startTime.timeInMillis,
        endTime = endTime.timeInMillis
    )
}
