/*
 * Exposes the initialization endpoints as suspend functions: each hands its request object to the
 * matching InitializeApiService call and runs it inside getResult from BaseRemoteDataSource. No
 * state is held, so the calls can be made in any order.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.InitializeUrlRequest
import com.yh.dbj.bean.request.MerchantCodeRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.InitializeApiService

class InitializeRemoteSource(
    private val initializeApiService: InitializeApiService
) : BaseRemoteDataSource() {


    suspend fun downloadTally(initializeUrlRequest: InitializeUrlRequest) = getResult {
        initializeApiService.downloadTally(initializeUrlRequest)
    }


    suspend fun getCustomerService(merchantCodeRequest: MerchantCodeRequest) = getResult {
        initializeApiService.getCustomerService(merchantCodeRequest)
    }


    suspend fun getDefaultSportSetting(merchantCodeRequest: MerchantCodeRequest) = getResult {
        initializeApiService.getDefaultSportSetting(merchantCodeRequest)
    }


    /**
     * Uses the same InitializeUrlRequest type as downloadTally, so a single request can feed both
     * calls.
     */
    suspend fun getInitializeUrl(initializeUrlRequest: InitializeUrlRequest) = getResult {
        initializeApiService.getInitializeUrl(initializeUrlRequest)
    }


}
