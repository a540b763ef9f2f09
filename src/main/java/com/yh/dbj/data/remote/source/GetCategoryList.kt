package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.GetCategoryListResponse

/**
 * sportId and mid are strings passed straight through, neither parsed nor checked.
 */
suspend fun PandaRemoteSource.getCategoryList(
    sportId: String,
    mid: String,
): BaseResponse<List<GetCategoryListResponse>> {
    return pandaApiService.getCategoryList(
        spPandaToken,
        languageType,
        sportId,
        mid
    )
}
