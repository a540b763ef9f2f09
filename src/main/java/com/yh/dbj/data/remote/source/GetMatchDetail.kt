package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.DetailResponse

/**
 * 获取赛事详情
 *
 * @param goSportId 体育ID
 * @param goEventId 赛事ID
 * @param goMatchGroupId 玩法组ID
 * @return 赛事详情
 */
internal suspend fun GoRemoteSource.getMatchDetail(
    goSportId: Int,
    goEventId: Long,
    goMatchGroupId: Int
): BaseResponse<DetailResponse> =
    checkExpire(
        {
            // Passes false as checkExpire's second argument; the other calls here use its default.
            goApiService.getMatchDetail(goSportId, goEventId, goMatchGroupId)
        }, false
    )
