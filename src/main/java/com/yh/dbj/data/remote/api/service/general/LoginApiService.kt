/*
 * Declares six Retrofit POST calls under api/Rec/Login. The five login calls differ only in path
 * and body type. sendDCode is the only one that uses a query parameter (guid) and the only one
 * that answers HttpResult<String> instead of Login.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.AutoLoginRequest
import com.yh.dbj.bean.request.AutoLoginV2Request
import com.yh.dbj.bean.request.DLoginRequest
import com.yh.dbj.bean.request.LoginBotionRequest
import com.yh.dbj.bean.request.LoginPRequest
import com.yh.dbj.bean.response.Login
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 登录接口: each login form posts its own request and answers the session ([Login]).
 */
interface LoginApiService {
    /**
     * 自动注册账号的密码登录
     */
    @POST("${API_REC_LOGIN}/AutoLogin")
    suspend fun autoLogin(@Body params: AutoLoginRequest): HttpResult<Login>

    /**
     * 自动登录 V2, the request carries its md5 sign
     */
    @POST("${API_REC_LOGIN}/AutoLoginV2")
    suspend fun autoLoginV2(@Body params: AutoLoginV2Request): HttpResult<Login>

    /**
     * 设备验证码登录
     */
    @POST("${API_REC_LOGIN}/DLogin")
    suspend fun dLogin(@Body params: DLoginRequest): HttpResult<Login>

    /**
     * 账号密码登录 (行为验证)
     */
    @POST("${API_REC_LOGIN}/LoginBotion")
    suspend fun loginBotion(@Body params: LoginBotionRequest): HttpResult<Login>

    /**
     * 手机验证码登录
     */
    @POST("${API_REC_LOGIN}/LoginP")
    suspend fun loginP(@Body params: LoginPRequest): HttpResult<Login>

    /**
     * 发送设备验证码
     */
    @POST("${API_REC_LOGIN}/SendDCode")
    suspend fun sendDCode(@Query("guid") guid: String): HttpResult<String>

    /**
     * The prefix is a const val because it is spliced into annotation arguments, which must be
     * compile-time constants; every path in the interface starts with it.
     */
    companion object {
        const val API_REC_LOGIN = "api/Rec/Login"
    }
}
