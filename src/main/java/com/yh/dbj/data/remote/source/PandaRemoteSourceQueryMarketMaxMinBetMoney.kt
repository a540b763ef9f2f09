package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.ob.QueryMarketMaxMinBetMoneyRequset as QueryMarketMaxMinBetMoneyRequest
import com.yh.dbj.bean.response.panda.BaseResponse
import com.yh.dbj.bean.response.panda.QueryMarketMaxMinBetMoneyResponse

/**
 * Not wrapped in getResult, so any exception from the service call reaches the caller directly.
 */
suspend fun PandaRemoteSource.queryMarketMaxMinBetMoney(
    request: QueryMarketMaxMinBetMoneyRequest
): BaseResponse<MutableList<QueryMarketMaxMinBetMoneyResponse>> {
    return pandaApiService.getQueryMarketMaxMinBetMoney(
        getSpPandaToken(),
        languageType,
        request
    )
}
