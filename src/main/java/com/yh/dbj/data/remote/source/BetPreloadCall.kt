/*
 * Builds and sends a bet-preload request on invoke, combining the constructor values with an
 * odds-acceptance setting read from the source's sport settings preferences.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.BetPreloadResponse

internal class BetPreloadCall(
    private val source: GoRemoteSource,
    private val betAmt: Double,
    private val parlay: Boolean,
    private val items: List<BetPreloadRequest.Item>,
    private val goOddTypeId: Int
) {
    suspend operator fun invoke(): BaseResponse<BetPreloadResponse> = source.checkExpire {
        // The setting is read on each invoke rather than at construction, and falls back to 1 when
        // the key is absent.
        val acceptOdds = source.sportSettingSharedPreferences.getInt("GOacceptOdds", 1)
        source.goApiService.getBetPreload(BetPreloadRequest(betAmt, parlay, items, acceptOdds, goOddTypeId))
    }
}
