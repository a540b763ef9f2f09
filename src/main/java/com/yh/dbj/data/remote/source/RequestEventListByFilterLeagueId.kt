package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetEventListByFilterLeagueIdRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetEventListResponse

/**
 * Same call shape as requestEventList, with only type, leagueIds and paging, all required.
 */
suspend fun FbRemoteSource.requestEventListByFilterLeagueId(
    type: Int,
    leagueIds: List<Long>,
    current: Int,
    size: Int
): BaseResponse<GetEventListResponse> =
    fbApiService.getEventListByFilterLeagueId(
        getSpFbToken(),
        GetEventListByFilterLeagueIdRequest(type, leagueIds, current, size)
    )
