/*
 * Wraps mt, sid, start and end in a GetOnSaleLeaguesRequest and returns goApiService's response
 * for it unchanged.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.go.GetOnSaleLeaguesRequest
import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.leagues.GetOnSaleLeaguesResponse

// 获取在售联赛 (GoApiService.getOnSaleLeagues)
suspend fun GoRemoteSource.fetchOnSaleLeagues(
    mt: Int, sid: Int, start: Int?, end: Int?
): BaseResponse<GetOnSaleLeaguesResponse> {
    // Nullable start and end pass into the request as given.
    val request = GetOnSaleLeaguesRequest(mt, sid, start, end)
    return goApiService.getOnSaleLeagues(request)
}
