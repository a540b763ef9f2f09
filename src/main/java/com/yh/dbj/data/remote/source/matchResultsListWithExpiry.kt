/*
 * Hands the match results fetch to checkExpire as a lambda, so the request runs only when
 * checkExpire invokes it.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.MatchResultsRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoMatchResultsListResponse

suspend fun GoRemoteSource.matchResultsListWithExpiry(request: MatchResultsRequest): BaseResponse<GoMatchResultsListResponse> =
    checkExpire({
        fetchMatchResultsList(
            request
        )
    })
