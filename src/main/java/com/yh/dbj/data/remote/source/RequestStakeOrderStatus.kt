package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.fb.GetStakeOrderStatusRequest
import com.yh.dbj.bean.response.fb.BaseResponse
import com.yh.dbj.bean.response.fb.GetStakeOrderStatusResponse

/**
 * The ids list is passed as given. An empty list still makes the call.
 */
suspend fun FbRemoteSource.requestStakeOrderStatus(ids: List<String>): BaseResponse<GetStakeOrderStatusResponse> =
    fbApiService.getStakeOrderStatus(getSpFbToken(), GetStakeOrderStatusRequest(ids))
