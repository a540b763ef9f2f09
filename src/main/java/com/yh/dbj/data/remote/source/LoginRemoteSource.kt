/*
 * Wraps each LoginApiService call in getResult, one suspend method per endpoint, and passes the
 * caller's request object straight through. No state is kept between calls, so their order does
 * not matter to this class.
 */
package com.yh.dbj.data.remote.source

import com.yh.dbj.bean.request.AutoLoginRequest
import com.yh.dbj.bean.request.AutoLoginV2Request
import com.yh.dbj.bean.request.DLoginRequest
import com.yh.dbj.bean.request.LoginBotionRequest
import com.yh.dbj.bean.request.LoginPRequest
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.LoginApiService

class LoginRemoteSource(
    private val loginApiService: LoginApiService
) : BaseRemoteDataSource() {


    suspend fun autoLogin(autoLoginRequest: AutoLoginRequest) = getResult {
        loginApiService.autoLogin(autoLoginRequest)
    }


    /**
     * Takes its own AutoLoginV2Request type and calls a separate endpoint from autoLogin.
     */
    suspend fun autoLoginV2(autoLoginV2Request: AutoLoginV2Request) = getResult {
        loginApiService.autoLoginV2(autoLoginV2Request)
    }


    suspend fun dLogin(dLoginRequest: DLoginRequest) = getResult {
        loginApiService.dLogin(dLoginRequest)
    }


    suspend fun loginBotion(loginBotionRequest: LoginBotionRequest) = getResult {
        loginApiService.loginBotion(loginBotionRequest)
    }


    suspend fun loginP(loginPRequest: LoginPRequest) = getResult {
        loginApiService.loginP(loginPRequest)
    }


    /**
     * Takes a bare guid string instead of a request object and forwards it as is.
     */
    suspend fun sendDCode(guid: String) = getResult {
        loginApiService.sendDCode(guid)
    }


}
