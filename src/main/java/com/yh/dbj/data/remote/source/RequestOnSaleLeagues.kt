package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetOnSaleLeaguesRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetOnSaleLeaguesResponse

/**
 * Only the literal string "null" becomes null. Any other non-numeric text, even empty, makes
 * toLong throw NumberFormatException.
 */
suspend fun FbRemoteSource.requestOnSaleLeagues(
    sportId: Int?,
    type: Int?,
    beginTime: String,
    endTime: String
): BaseResponse<GetOnSaleLeaguesResponse> =
    fbApiService.getOnSaleLeagues(
        getSpFbToken(),
        GetOnSaleLeaguesRequest(
            sportId,
            type,
            if (beginTime == "null") null else beginTime.toLong(),
            if (endTime == "null") null else endTime.toLong()
        )
    )
