/*
 * Fetches the user's VIP data and the rebate list, each as a suspend call whose result is whatever
 * the inherited getResult returns for that service call.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.VipsApiService

/**
 * 会员卡与返水配置; each method forwards to vipsApiService inside getResult.
 */
class VipsRemoteSource(
    private val vipsApiService: VipsApiService
) : BaseRemoteDataSource() {

    suspend fun getMyVip() = getResult { vipsApiService.getMyVip() }

    suspend fun getRebateList() = getResult { vipsApiService.getRebateList() }
}
