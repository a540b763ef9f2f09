/*
 * Retrofit calls under api/Rec/Communal that need no sport-platform session: domain lists for FB,
 * PANDA (the Ob endpoint) and GO, or all three at once, plus token refresh and GeeTest
 * registration. Each call is a suspend POST. GO's list and the combined list come in their own
 * wrappers, not a bare HttpResult.
 */
package com.yh.dbj.data.remote.api.service.common

import com.yh.dbj.bean.request.RefreshTokenRequest
import com.yh.dbj.bean.request.ob.DomainListResponse
import com.yh.dbj.bean.response.AllSportDomainResponse
import com.yh.dbj.bean.response.FbDomainListResponse
import com.yh.dbj.bean.response.GeeTestRegister
import com.yh.dbj.bean.response.GoDomainListResponse
import com.yh.dbj.bean.response.RefreshTokenResponse
import com.yh.dbj.data.remote.api.GoHttpResult
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 公共接口: 各体育平台域名, 刷新令牌, 极验注册
 */
interface CommunalApiService {
    /**
     * FB 体育域名 (type 1 为 API 域名)
     */
    @POST("${API_REC_COMMUNAL}/GetFbDomainList")
    suspend fun getFbDomainList(): HttpResult<FbDomainListResponse>

    /**
     * PANDA 体育域名
     */
    @POST("${API_REC_COMMUNAL}/GetObDomainList")
    suspend fun getObDomainList(): HttpResult<DomainListResponse>

    /**
     * GO 体育域名, wrapped in goSportData
     */
    @POST("${API_REC_COMMUNAL}/GetGoDomainList")
    suspend fun getGoDomainList(): GoHttpResult<GoDomainListResponse>

    /**
     * 三个体育平台的域名一次取回 (goSportData, fbData, obData)
     */
    @POST("${API_REC_COMMUNAL}/GetAllSportDomainList")
    suspend fun getAllSportDomainList(): AllSportDomainResponse

    /**
     * Sends the RefreshTokenRequest as the JSON body. The RefreshTokenResponse arrives in
     * HttpResult.data, which is null when the server sends none.
     */
    @POST("${API_REC_COMMUNAL}/RefreshToken")
    suspend fun refreshToken(@Body params: RefreshTokenRequest): HttpResult<RefreshTokenResponse>

    /**
     * type goes in the URL query string even though the method is POST, and there is no body.
     */
    @POST("${API_REC_COMMUNAL}/GeeTestRegister")
    suspend fun geeTestRegister(@Query("type") type: String): HttpResult<GeeTestRegister>

    companion object {
        // The path has no leading slash, so Retrofit appends it to the base URL's own path instead
        // of the host root.
        const val API_REC_COMMUNAL = "api/Rec/Communal"
    }
}
