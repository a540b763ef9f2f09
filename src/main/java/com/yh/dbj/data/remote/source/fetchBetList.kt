package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.BetListRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BetListResponse

/**
 * 投注记录
 */
suspend fun FbRemoteSource.fetchBetList(
    isSettled: Boolean,
    startTime: Long?,
    endTime: Long?
): BaseResponse<BetListResponse> {
    // A null startTime or endTime is passed through as null, with no default filled in.
    return fbApiService.getBetList(
        spFbToken, BetListRequest(
            isSettled = isSettled,
            startTime = startTime,
            endTime = endTime
        )
    )
}
