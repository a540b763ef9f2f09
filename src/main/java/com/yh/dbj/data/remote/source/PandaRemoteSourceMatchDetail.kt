package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.OBEvent as PandaEvent
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * The numeric match id is sent as its decimal string.
 */
suspend fun PandaRemoteSource.fetchMatchDetail(
    matchId: Long
): BaseResponse<PandaEvent> {
    return pandaApiService.getMatchDetail(
        spPandaToken, languageType,
        matchId.toString()
    )
}
