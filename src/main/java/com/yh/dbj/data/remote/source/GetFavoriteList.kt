package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GoEventListResponse

/**
 * 获取收藏赛事列表
 */
internal suspend fun GoRemoteSource.getFavoriteList(): BaseResponse<GoEventListResponse> =
    checkExpire(
        { goApiService.getFavoriteList() }
    )
