package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.StatResponse

// 获取统计信息 (GoApiService.getStat)
suspend fun GoRemoteSource.fetchStat(): BaseResponse<List<StatResponse>> =
    goApiService.getStat()
