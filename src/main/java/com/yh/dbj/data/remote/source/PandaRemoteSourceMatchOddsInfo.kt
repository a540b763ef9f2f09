package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.ob.GetMatchOddsInfoResponse

suspend fun PandaRemoteSource.fetchMatchOddsInfo(
    matchId: Long,
    mcid: String
): BaseResponse<List<GetMatchOddsInfoResponse>> {
    // spPandaToken fills two argument slots here, and matchId goes out as a string.
    return pandaApiService.getMatchOddsInfo(
        spPandaToken,
        languageType,
        spPandaToken,
        matchId.toString(),
        mcid
    )
}
