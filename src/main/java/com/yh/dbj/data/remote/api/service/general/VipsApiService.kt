/*
 * Declares two parameterless Retrofit suspend GET endpoints under api/Rec/Vips, so each request
 * carries no body and the reply is parsed into an HttpResult.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.response.MyVip
import com.yh.dbj.bean.response.RebateList
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.GET

interface VipsApiService {
    /**
     * 获取会员卡相关信息
     *
     * @return [HttpResult<MyVip>]
     */
    @GET("${API_REC_VIPS}/MyVip")
    suspend fun getMyVip(): HttpResult<MyVip>

    /**
     * 获取返水配置
     *
     * @return [HttpResult<RebateList>]
     */
    @GET("${API_REC_VIPS}/RebateList")
    suspend fun getRebateList(): HttpResult<RebateList>

    companion object {
        // Const so it can be interpolated into the @GET annotation values.
        const val API_REC_VIPS = "api/Rec/Vips"
    }
}
