package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GetStakeOrderStatusResponse

// 获取下注状态 (GoApiService.getStakeOrderStatus)
suspend fun GoRemoteSource.fetchStakeOrderStatus(ids: List<String>): BaseResponse<GetStakeOrderStatusResponse> =
    goApiService.getStakeOrderStatus(ids)
