package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.BatchBetMatchMarketRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.BatchBetMatchMarketResponse

/**
 * 同时获取多个比赛的盘口
 */
suspend fun FbRemoteSource.fetchBatchBetMatchMarket(
    batchBetMatchMarketRequest: BatchBetMatchMarketRequest
): BaseResponse<BatchBetMatchMarketResponse> {
    // The caller builds the request, and it is forwarded unchanged here with spFbToken.
    return fbApiService.getBatchBetMatchMarket(
        spFbToken, batchBetMatchMarketRequest
    )
}
