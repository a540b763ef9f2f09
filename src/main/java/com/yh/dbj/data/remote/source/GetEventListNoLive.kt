package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.matches.MatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * current may be null and is passed unchanged; sportId goes as text (7 becomes "7"), and the token
 * also goes inside the request.
 */
suspend fun PandaRemoteSource.getEventListNoLive(
    current: Int?,
    pageSize: Int,
    sportId: Int,
    orderBy: Int,
    type: Int
): BaseResponse<MatchesPageResponse> {
    return pandaApiService.getAppEventList(
        spPandaToken,
        languageType,
        MatchesPageRequest(
            current,
            pageSize,
            sportId.toString(),
            spPandaToken,
            orderBy,
            type
        )
    )
}
