/*
 * Declares four Retrofit POST calls under api/Rec/Initialize. The two URL-related calls post an
 * InitializeUrlRequest; the customer-service and default-sport calls post a MerchantCodeRequest.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.InitializeUrlRequest
import com.yh.dbj.bean.request.MerchantCodeRequest
import com.yh.dbj.bean.response.CustomerService
import com.yh.dbj.bean.response.PlatformMaintenanceResponse
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 启动初始化: 下载与H5地址, 客服, 默认体育设置, 下载统计
 */
interface InitializeApiService {
    /**
     * Answers InitializeUrl; downloadTally posts the same request type but answers an untyped
     * payload.
     */
    @POST("${API_REC_INITIALIZE}/GetInitializeUrl")
    suspend fun getInitializeUrl(@Body params: InitializeUrlRequest): HttpResult<InitializeUrl>

    /**
     * 下载统计 (代理码)
     */
    @POST("${API_REC_INITIALIZE}/DownloadTally")
    suspend fun downloadTally(@Body params: InitializeUrlRequest): HttpResult<Any>

    @POST("${API_REC_INITIALIZE}/GetCustomerService")
    suspend fun getCustomerService(@Body params: MerchantCodeRequest): HttpResult<CustomerService>

    /**
     * The answer is parsed as PlatformMaintenanceResponse.
     */
    @POST("${API_REC_INITIALIZE}/GetDefaultSportSetting")
    suspend fun getDefaultSportSetting(@Body params: MerchantCodeRequest): HttpResult<PlatformMaintenanceResponse>

    /**
     * const val keeps the prefix usable inside the annotation string templates, which must be
     * compile-time constants.
     */
    companion object {
        const val API_REC_INITIALIZE = "api/Rec/Initialize"
    }
}
