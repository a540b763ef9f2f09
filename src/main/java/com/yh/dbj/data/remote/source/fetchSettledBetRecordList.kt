package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoOrderResponse

// 获取已结算注单列表 (GoApiService.getSettledBetRecordList)
suspend fun GoRemoteSource.fetchSettledBetRecordList(
    state: Int, range: List<String>, page: Int, size: Int
): BaseResponse<GoOrderResponse> =
    goApiService.getSettledBetRecordList(state, range, page, size)
