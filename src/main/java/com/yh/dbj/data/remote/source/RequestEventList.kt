package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetEventListRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetEventListResponse

/**
 * Arguments go to GetEventListRequest by position, so its parameter order must match. Nullable
 * values are passed through as null.
 */
suspend fun FbRemoteSource.requestEventList(
    sportIds: List<Int>,
    type: Int?,
    leagueIds: List<Long>,
    orderBy: Int?,
    current: Int?,
    size: Int?,
    matchIds: List<Long>,
    beginTime: Long?,
    endTime: Long?
): BaseResponse<GetEventListResponse> =
    fbApiService.getEventList(
        getSpFbToken(),
        GetEventListRequest(
            sportIds,
            type,
            leagueIds,
            orderBy,
            current,
            size,
            matchIds,
            beginTime,
            endTime
        )
    )
