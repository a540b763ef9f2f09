package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.GetOrderListRequest
import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.GetOrderListResponse

/**
 * type may be null and is passed through as is; page, size and orderStatus go unchanged.
 */
suspend fun PandaRemoteSource.getBetList(
    page: Int,
    size: Int,
    type: Int?,
    orderStatus: Int,
): BaseResponse<GetOrderListResponse> {
    return pandaApiService.getBetList(
        spPandaToken,
        languageType,
        GetOrderListRequest(
            page,
            size,
            type,
            orderStatus,
        )
    )
}
