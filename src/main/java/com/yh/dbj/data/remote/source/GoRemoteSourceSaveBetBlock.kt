/*
 * Builds one bet request from the selected items, as a parlay or a single bet, and saves it
 * through checkExpire without transform.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BetPreloadResponse

suspend fun GoRemoteSource.saveBetBlock(
    items: List<BetPreloadRequest.Item>,
    parTypes: BetPreloadResponse.ParTypes?,
    betAmt: Double,
    goOddTypeId: Int
) = checkExpire({
    // The stored acceptOdds choice falls back to 1 when none is saved.
    val acceptOdds = sportSettingSharedPreferences.getInt("GOacceptOdds", 1)
    val request = if (items.size > 1) {
        // Parlay: legs carry no own amount, the total is scaled by the combination count
        val intValue = parTypes?.parTotal ?: 0
        // This zeroes the caller's items in place.
        items.map { it.betAmt = 0.0 }
        BetPreloadRequest(
            betAmt = intValue * betAmt,
            parlayBet = true,
            itemList = items,
            acceptOdds = acceptOdds,
            goOddTypeId = goOddTypeId,
            parType = parTypes?.parType,
            selectLegBetAmt = betAmt
        )
    } else {
        // An empty or one-item list lands here and keeps its own amount, with no parType.
        BetPreloadRequest(
            betAmt = betAmt,
            parlayBet = false,
            itemList = items,
            acceptOdds = acceptOdds,
            goOddTypeId = goOddTypeId
        )
    }
    goApiService.saveBet(request)
}, needTransform = false)
