/*
 * Requests a champion event list for one sport, with an order and a size, through the source's API
 * service inside checkExpire.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.ChampionRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.ChampionResponse

internal class ChampionEventListCall(
    private val source: GoRemoteSource,
    private val goSportId: Int,
    private val goOrder: Int,
    private val size: Int
) {
    suspend operator fun invoke(): BaseResponse<ChampionResponse> = source.checkExpire {
        // The three constructor values are packed positionally into the ChampionRequest body.
        source.goApiService.getChampionEventList(ChampionRequest(goSportId, goOrder, size))
    }
}
