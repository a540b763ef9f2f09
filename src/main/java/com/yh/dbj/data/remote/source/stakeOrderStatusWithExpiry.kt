/*
 * Looks up stake order status for the given ids, with the fetch wrapped in checkExpire.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.response.go.BaseResponse
import com.yh.dbj.bean.response.go.GetStakeOrderStatusResponse

suspend fun GoRemoteSource.stakeOrderStatusWithExpiry(ids: List<String>): BaseResponse<GetStakeOrderStatusResponse> =
    checkExpire({ fetchStakeOrderStatus(ids) })
