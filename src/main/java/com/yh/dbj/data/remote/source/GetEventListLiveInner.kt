package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.request.panda.matches.MatchesRequest
import com.yh.dbj.bean.response.panda.BaseResponse

suspend fun PandaRemoteSource.getEventListLiveInner(
    sportId: Int,
    orderBy: Int,
    type: Int
): BaseResponse<List<PandaEvent>> {
    // sportId is sent as text, and the token goes twice: as an argument and inside MatchesRequest.
    return pandaApiService.getAppLiveEventList(
        spPandaToken,
        languageType,
        MatchesRequest(
            sportId.toString(),
            spPandaToken,
            orderBy,
            type
        )
    )
}
