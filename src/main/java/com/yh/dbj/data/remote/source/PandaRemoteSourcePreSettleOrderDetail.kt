package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.CashOutDetailResponse

/**
 * The id is forwarded unchanged, and the reply holds a list.
 */
suspend fun PandaRemoteSource.fetchPreSettleOrderDetail(
    id: String
): BaseResponse<List<CashOutDetailResponse>> {
    return pandaApiService.getPreSettleOrderDetail(
        spPandaToken,
        languageType,
        id
    )
}
