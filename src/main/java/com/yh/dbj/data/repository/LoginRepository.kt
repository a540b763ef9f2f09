/*
 * Turns login inputs into request objects, sends them through LoginRemoteSource and returns each
 * remote result unchanged. The routes cover automatic password login in two variants, phone plus
 * code, username and password with captcha fields, and a device flow in which sendDCode and dLogin
 * both take a device guid. Only autoLoginV2 changes its request after building it, by setting a
 * signature before sending.
 */
package com.yh.dbj.data.repository

import app.core.Resource
import com.yh.dbj.bean.request.AutoLoginRequest
import com.yh.dbj.bean.request.AutoLoginV2Request
import com.yh.dbj.bean.request.DLoginRequest
import com.yh.dbj.bean.request.LoginBotionRequest
import com.yh.dbj.bean.request.LoginPRequest
import com.yh.dbj.bean.response.Login
import com.yh.dbj.data.remote.source.LoginRemoteSource

/**
 * @Des: 登陆仓库
 */
class LoginRepository(
        private val loginRemoteSource: LoginRemoteSource
) {
    suspend fun autoLogin(autoPassword: String) = loginRemoteSource.autoLogin(AutoLoginRequest(passwordAutomatic = autoPassword))


    /**
     * Parameter names differ from the request fields: phone goes into mobile and regionCode into
     * areaCode.
     */
    suspend fun loginP(phone: String, regionCode: String, code: String) =
            loginRemoteSource.loginP(LoginPRequest(mobile = phone, code = code, areaCode = regionCode))

    /**
     * signName becomes username; the five captcha values are passed through unchanged as strings.
     */
    suspend fun loginBotion(
            signName: String,
            password: String,
            captchaId: String,
            lotNumber: String,
            captchaOutput: String,
            passToken: String,
            genTime: String
    ) = loginRemoteSource.loginBotion(
            LoginBotionRequest(
                    username = signName,
                    password = password,
                    captchaId = captchaId,
                    lotNumber = lotNumber,
                    captchaOutput = captchaOutput,
                    passToken = passToken,
                    genTime = genTime
            )
    )


    /**
     * Passes the guid straight through with no request wrapper.
     */
    suspend fun sendDCode(
            guid: String
    ) = loginRemoteSource.sendDCode(guid = guid)


    suspend fun dLogin(deviceGuid: String, code: String) =
            loginRemoteSource.dLogin(DLoginRequest(deviceGuid = deviceGuid, code = code))

    suspend fun autoLoginV2(autoPassword: String): Resource<Login> {
        return loginRemoteSource.autoLoginV2(
            AutoLoginV2Request(
                passwordAutomatic = autoPassword,
                sign = "",
            ).apply {
                // The request is built with an empty sign, and apply then sets sign to md5Sign
                // before the request is passed on, so the sent request carries md5Sign rather than
                // the empty value.
                sign = md5Sign
            }
        )
    }
}
