package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.ReserveBetListRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.ReserveBetListResponse

/**
 * Unlike requestOnSaleLeagues, the times are sent as strings without parsing.
 */
suspend fun FbRemoteSource.requestReserveBetList(
    isFailed: Boolean,
    startTime: String,
    endTime: String
): BaseResponse<ReserveBetListResponse> =
    fbApiService.getReserveBetList(
        getSpFbToken(),
        ReserveBetListRequest(isFailed, startTime, endTime)
    )
