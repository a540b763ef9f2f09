/*
 * Fetches football live score data for match mid in the same way as the basketball call: a service
 * call on ioDispatcher without checkExpire, then decoding and parsing.
 */
package com.yh.dbj.data.remote.source

import com.google.gson.Gson
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.fragment.eventinfo.moredata.api.GoGameLiveScoreFootball
import kotlinx.coroutines.withContext
import util.DataDecoder

internal suspend fun GoRemoteSource.getGameLiveScoreFootball(
    mid: String,
    type: Int
): BaseResponse<GoGameLiveScoreFootball> {
    val result = withContext(ioDispatcher) {
        goApiService.getGameLiveScoreFootball(mid = mid, type = type)
    }
    // The payload arrives as an encoded string and is decoded before JSON parsing
    val json = DataDecoder.decode(result.data)
    // The status fields pass straight through from the raw response, while a new Gson instance
    // parses the decoded JSON into GoGameLiveScoreFootball.
    return BaseResponse(
        result.validationResult,
        result.code,
        result.message,
        Gson().fromJson(json, GoGameLiveScoreFootball::class.java)
    )
}
