/*
 * Retrofit calls under api/Rec/Account. They cover sign-up (one-click, by phone, by account with a
 * behavioural check), password changes, three-step password recovery, profile and name changes,
 * balances, logout, and verification codes by SMS or behavioural check. Every call is a suspend
 * POST, and those with a body send one request object as JSON. The sign-up calls and
 * ChangePwdAndLogin return Login. Many writes return only String or Any, so callers read isSuccess
 * and message from HttpResult.
 */
package com.yh.dbj.data.remote.api.service.general

import com.yh.dbj.bean.request.AutoRegisterRequest
import com.yh.dbj.bean.request.AutoRegisterV2Request
import com.yh.dbj.bean.request.ChangeAgentTransferPasswordRequest
import com.yh.dbj.bean.request.ChangePasswordByUsedRequest
import com.yh.dbj.bean.request.ChangePwd
import com.yh.dbj.bean.request.ChangePwdSmsValid
import com.yh.dbj.bean.request.ChangePwdVBotionValid
import com.yh.dbj.bean.request.ChangePwdVGeeValid
import com.yh.dbj.bean.request.ChangeSignName
import com.yh.dbj.bean.request.LogoutRequest
import com.yh.dbj.bean.request.ModifyAccountRequest
import com.yh.dbj.bean.request.RegisteredBotionRequest
import com.yh.dbj.bean.request.RegisteredByPhoneRequest
import com.yh.dbj.bean.request.SendCodeBotionRequest
import com.yh.dbj.bean.request.SendCodeMBotionRequest
import com.yh.dbj.bean.request.SendCodeMRequest
import com.yh.dbj.bean.request.SendCodeRequest
import com.yh.dbj.bean.request.SetAgentTransferPasswordRequest
import com.yh.dbj.bean.request.SetMobileRequest
import com.yh.dbj.bean.request.UpgradeAccountRequest
import com.yh.dbj.bean.response.ChangePwdVGeeValidKey
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.MyExtraInfo
import com.yh.dbj.bean.response.SetMobileResult
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.data.remote.api.HttpResult

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 账号接口: registration, passwords, profile, balance and verification codes.
 */
interface AccountApiService {
    /**
     * 一键注册
     */
    @POST("${API_REC_ACCOUNT}/AutoRegister")
    suspend fun autoRegister(@Body params: AutoRegisterRequest): HttpResult<Login>

    /**
     * Version 2 of one-click sign-up: it has its own request type but the same Login result.
     */
    @POST("${API_REC_ACCOUNT}/AutoRegisterV2")
    suspend fun autoRegisterV2(@Body params: AutoRegisterV2Request): HttpResult<Login>

    /**
     * 修改代理转账密码
     */
    @POST("${API_REC_ACCOUNT}/ChangeAgentTransferPassword")
    suspend fun changeAgentTransferPassword(@Body params: ChangeAgentTransferPasswordRequest): HttpResult<String>

    /**
     * 用旧密码修改密码
     */
    @POST("${API_REC_ACCOUNT}/ChangePasswordByUsed")
    suspend fun changePasswordByUsed(@Body params: ChangePasswordByUsedRequest): HttpResult<String>

    /**
     * 找回密码第三步: 设置新密码并登录
     */
    @POST("${API_REC_ACCOUNT}/ChangePwdAndLogin")
    suspend fun changePwdAndLogin(@Body params: ChangePwd): HttpResult<Login>

    /**
     * 找回密码第二步: 短信验证
     */
    @POST("${API_REC_ACCOUNT}/ChangePwdSmsValid")
    suspend fun changePwdSmsValid(@Body params: ChangePwdSmsValid): HttpResult<ChangePwdVGeeValidKey>

    /**
     * Behavioural-check variant of the second recovery step. It returns the same
     * ChangePwdVGeeValidKey type as the SMS path.
     */
    @POST("${API_REC_ACCOUNT}/ChangePwdVBotionValid")
    suspend fun changePwdVBotionValid(@Body params: ChangePwdVBotionValid): HttpResult<ChangePwdVGeeValidKey>

    /**
     * GeeTest variant of the same recovery step, with the same result type.
     */
    @POST("${API_REC_ACCOUNT}/ChangePwdVGeeValid")
    suspend fun changePwdVGeeValid(@Body params: ChangePwdVGeeValid): HttpResult<ChangePwdVGeeValidKey>

    /**
     * 修改账号名
     */
    @POST("${API_REC_ACCOUNT}/ChangeSignName")
    suspend fun changeSignName(@Body params: ChangeSignName): HttpResult<String>

    /**
     * 用户信息
     */
    @POST("${API_REC_ACCOUNT}/GetInfo")
    suspend fun getInfo(): HttpResult<UserInfo>

    /**
     * No body or parameters; MyExtraInfo arrives in data.
     */
    @POST("${API_REC_ACCOUNT}/GetMyExtraInfo")
    suspend fun getMyExtraInfo(): HttpResult<MyExtraInfo>

    /**
     * 用户余额
     */
    @POST("${API_REC_ACCOUNT}/GetUserBalance")
    suspend fun getUserBalance(): HttpResult<UserBalance>

    /**
     * 回收各平台余额后的用户余额
     */
    @POST("${API_REC_ACCOUNT}/GetUserRecycleBalance")
    suspend fun getUserRecycleBalance(): HttpResult<UserBalance>

    /**
     * data is typed Any, so Gson maps whatever arrives to a map, list, string, number or boolean.
     * Callers should not rely on its shape.
     */
    @POST("${API_REC_ACCOUNT}/Logout")
    suspend fun logout(@Body params: LogoutRequest): HttpResult<Any>

    /**
     * Same untyped Any result as logout.
     */
    @POST("${API_REC_ACCOUNT}/ModifyAccount")
    suspend fun modifyAccount(@Body params: ModifyAccountRequest): HttpResult<Any>

    /**
     * 手机号注册
     */
    @POST("${API_REC_ACCOUNT}/RegisteredByPhoneV")
    suspend fun registeredByPhoneV(@Body params: RegisteredByPhoneRequest): HttpResult<Login>

    /**
     * 账号注册 (行为验证)
     */
    @POST("${API_REC_ACCOUNT}/RegisteredVBotion")
    suspend fun registeredVBotion(@Body params: RegisteredBotionRequest): HttpResult<Login>

    /**
     * The code-sending calls differ in result type. SendCode, SendCodeBotion and the bank-card SMS
     * return Any; the phone-registration and phone-binding calls return String.
     */
    @POST("${API_REC_ACCOUNT}/SendCode")
    suspend fun sendCode(@Body params: SendCodeRequest): HttpResult<Any>

    /**
     * Behavioural-check variant of SendCode, with its own request type.
     */
    @POST("${API_REC_ACCOUNT}/SendCodeBotion")
    suspend fun sendCodeBotion(@Body params: SendCodeBotionRequest): HttpResult<Any>

    /**
     * Returns String, not Any like SendCode and SendCodeBotion.
     */
    @POST("${API_REC_ACCOUNT}/SendCodeForRegisterByPhoneAppBotion")
    suspend fun sendCodeForRegisterByPhoneAppBotion(@Body params: SendCodeMBotionRequest): HttpResult<String>

    /**
     * Uses the same SendCodeMRequest as the phone-binding SMS below; only the path tells the
     * server which code to send.
     */
    @POST("${API_REC_ACCOUNT}/SendSmsCodeForBankCardBinding")
    suspend fun sendSmsCodeForBankCardBinding(@Body params: SendCodeMRequest): HttpResult<Any>

    /**
     * Same request type as the bank-card SMS above, but its data is String instead of Any.
     */
    @POST("${API_REC_ACCOUNT}/SendSmsCodeForPhoneBinding")
    suspend fun sendSmsCodeForPhoneBinding(@Body params: SendCodeMRequest): HttpResult<String>

    /**
     * 设置代理转账密码
     */
    @POST("${API_REC_ACCOUNT}/SetAgentTransferPassword")
    suspend fun setAgentTransferPassword(@Body params: SetAgentTransferPasswordRequest): HttpResult<String>

    /**
     * 绑定手机
     */
    @POST("${API_REC_ACCOUNT}/SetMobile")
    suspend fun setMobile(@Body params: SetMobileRequest): HttpResult<SetMobileResult>

    /**
     * 升级账号 (试玩转正式)
     */
    @POST("${API_REC_ACCOUNT}/UpgradeAccount")
    suspend fun upgradeAccount(@Body params: UpgradeAccountRequest): HttpResult<Any>

    /**
     * Kept constant so the annotations above can use it.
     */
    companion object {
        // No leading slash, so the path is appended to the base URL's path.
        const val API_REC_ACCOUNT = "api/Rec/Account"
    }
}
