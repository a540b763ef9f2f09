package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.matches.ChampionResponse
import com.yh.dbj.bean.request.panda.matches.MatchesRequest
import com.yh.dbj.bean.response.panda.BaseResponse

suspend fun PandaRemoteSource.getEventListLiveChampion(
    sportId: Int,
    orderBy: Int,
    type: Int
): BaseResponse<ChampionResponse> {
    // Same request as getEventListLiveInner, but the reply is one ChampionResponse rather than a
    // list.
    return pandaApiService.getAppLiveEventListChampion(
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
