package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.matches.LeagueFilterMatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.response.panda.BaseResponse

suspend fun PandaRemoteSource.fetchMatchesPageEventList(
    current: Int?,
    pageSize: Int,
    sportId: Int,
    sportIdAdd: Int,
    orderBy: Int,
    type: Int,
    tid: String
): BaseResponse<MatchesPageResponse> {
    // The sport id sent is the sum of sportId and sportIdAdd as text, e.g. 1 + 100 gives "101"; a
    // null current passes through.
    return pandaApiService.getMatchesPageEventList(
        spPandaToken, languageType,
        LeagueFilterMatchesPageRequest(
            current, pageSize, (sportId + sportIdAdd).toString(),
            spPandaToken, orderBy, type, tid
        )
    )
}
