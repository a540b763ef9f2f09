package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.ob.QueryOrderStatusResponse

/**
 * The token and language are read on every call; orderNos goes through as a single string.
 */
suspend fun PandaRemoteSource.queryOrderStatus(orderNos: String): BaseResponse<List<QueryOrderStatusResponse>> = pandaApiService.getQueryOrderStatus(
    getSpPandaToken(),
    languageType,
    orderNos
)
