package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.matches.FavRequest
import com.yh.dbj.bean.request.ob.matches.FavResponse
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * matchIdList is one string, wrapped unchanged in a FavRequest with no splitting or checking.
 */
suspend fun PandaRemoteSource.fetchMatchListFav(
    matchIdList: String
): BaseResponse<FavResponse> {
    return pandaApiService.getMatchListFav(
        spPandaToken, languageType,
        FavRequest(matchIdList)
    )
}
