/*
 * Fetches the event list for a MatchesRequest by running the service call through checkExpire and
 * returning whatever checkExpire yields.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.MatchesRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoEventListResponse

internal suspend fun GoRemoteSource.getEventList(getEventListRequest: MatchesRequest): BaseResponse<GoEventListResponse> =
    checkExpire(
        { goApiService.getEventList(getEventListRequest) }
    )
