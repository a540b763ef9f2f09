package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.response.go.BetPreloadResponse

/**
 * GO 投注: stake, odds type, the selections and, for a parlay, the combination type from the
 * preload answer.
 */
data class SaveBetRequest(
    val betAmt: Double,
    val goOddTypeId: Int,
    val itemList: List<BetPreloadRequest.Item>,
    val parTypes: BetPreloadResponse.ParTypes? = null
)
