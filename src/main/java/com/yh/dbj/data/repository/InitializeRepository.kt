/*
 * Builds request objects for the initialization endpoints and forwards them to
 * InitializeRemoteSource. getInitializeUrl and downloadTally share InitializeUrlRequest, the first
 * with an empty agentCode and the second with the caller's.
 */
package com.yh.dbj.data.repository

import com.yh.dbj.bean.request.InitializeUrlRequest
import com.yh.dbj.bean.request.MerchantCodeRequest
import com.yh.dbj.data.remote.source.InitializeRemoteSource

/**
 * @Des: 初始化接口
 */
class InitializeRepository(private val initializeRemoteSource: InitializeRemoteSource) {
    suspend fun getInitializeUrl() = initializeRemoteSource.getInitializeUrl(InitializeUrlRequest(agentCode = ""))

    suspend fun downloadTally(agentCode: String) = initializeRemoteSource.downloadTally(
        InitializeUrlRequest(agentCode = agentCode)
    )

    /**
     * MerchantCodeRequest is built from its constructor defaults; no value comes from the caller.
     */
    suspend fun getCustomerService() = initializeRemoteSource.getCustomerService(MerchantCodeRequest())

    suspend fun getDefaultSportSetting() = initializeRemoteSource.getDefaultSportSetting(MerchantCodeRequest())
}
