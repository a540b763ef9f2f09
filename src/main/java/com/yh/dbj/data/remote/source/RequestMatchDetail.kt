package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetMatchDetailRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.FbEvent

/**
 * Unlike the other calls here, no getSpFbToken value is sent.
 */
suspend fun FbRemoteSource.requestMatchDetail(matchId: Long): BaseResponse<FbEvent> =
    fbApiService.getMatchDetail(GetMatchDetailRequest(matchId))
