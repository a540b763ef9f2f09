/*
 * Fetches basketball live score data for match mid by calling the service on ioDispatcher rather
 * than through checkExpire, then decoding the string payload and parsing it.
 */
package com.yh.dbj.data.remote.source

import com.google.gson.Gson
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreBasketball
import kotlinx.coroutines.withContext
import util.DataDecoder

internal suspend fun GoRemoteSource.getGameLiveScoreBasketball(
    mid: String,
    type: Int
): BaseResponse<GoGameLiveScoreBasketball> {
    val result = withContext(ioDispatcher) {
        goApiService.getGameLiveScoreBasketball(mid = mid, type = type)
    }
    // The payload arrives as an encoded string and is decoded before JSON parsing
    val json = DataDecoder.decode(result.data)
    // Copies validationResult, code and message from the raw response; only the data field is
    // replaced by the Gson-parsed object.
    return BaseResponse(
        result.validationResult,
        result.code,
        result.message,
        Gson().fromJson(json, GoGameLiveScoreBasketball::class.java)
    )
}
