package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.QueryLatestMarketInfoRequest
import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.QueryLatestMarketInfoResponse

/**
 * The caller builds the whole request; this only adds the stored token and the language type.
 */
suspend fun PandaRemoteSource.fetchQueryLatestMarketInfo(
    queryLatestMarketInfoRequest: QueryLatestMarketInfoRequest
): BaseResponse<List<QueryLatestMarketInfoResponse>> {
    return pandaApiService.getQueryLatestMarketInfo(
        spPandaToken,
        languageType,
        queryLatestMarketInfoRequest
    )
}
