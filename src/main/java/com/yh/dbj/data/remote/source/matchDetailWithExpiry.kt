/*
 * Fetches a match's detail by sport, event and match group, with the request wrapped in
 * checkExpire.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.DetailResponse

// 获取比赛详情 (GoApiService.getMatchDetail)
suspend fun GoRemoteSource.matchDetailWithExpiry(
    goSportId: Int,
    goEventId: Long,
    goMatchGroupId: Int
): BaseResponse<DetailResponse> =
    checkExpire({
        // This request runs only when checkExpire invokes the lambda.
        fetchMatchDetail(
            goApiService, goSportId, goEventId, goMatchGroupId
        )
    })
