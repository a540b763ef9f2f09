package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.MatchResultsRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoMatchResultsListResponse

// 获取赛果列表 (GoApiService.getMatchResultsList)
suspend fun GoRemoteSource.fetchMatchResultsList(request: MatchResultsRequest): BaseResponse<GoMatchResultsListResponse> =
    goApiService.getMatchResultsList(request)
