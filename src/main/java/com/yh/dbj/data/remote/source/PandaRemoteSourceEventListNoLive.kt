package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.panda.matches.LeagueFilterMatchesPageRequest
import com.yh.dbj.bean.request.panda.matches.MatchesPageResponse
import com.yh.dbj.bean.response.panda.BaseResponse

/**
 * Takes the token from the caller rather than spPandaToken, which the other fetches in this
 * package use.
 */
suspend fun PandaRemoteSource.fetchEventListNoLive(
    token: String,
    getEventListRequest: LeagueFilterMatchesPageRequest
): BaseResponse<MatchesPageResponse> {
    return pandaApiService.getLeagueFilterAppEventList(
        token,
        languageType,
        getEventListRequest
    )
}
