package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.matches.GetOBLeagueListResponse as GetPandaLeagueListResponse
import com.yh.dbj.bean.response.panda.BaseResponse

suspend fun PandaRemoteSource.fetchOnSaleLeagues2(
    type: Int,
    sportId: Int,
    timesTamp: String
): BaseResponse<List<GetPandaLeagueListResponse>> {
    // sportId goes out as a string, and timesTamp is forwarded unchanged after a fixed argument.
    return pandaApiService.getOnSaleLeagues2(
        spPandaToken,
        languageType,
        type,
        sportId.toString(),
        "",
        timesTamp
    )
}
