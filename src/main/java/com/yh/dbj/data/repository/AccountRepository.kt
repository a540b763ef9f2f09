/*
 * Wraps account operations as suspend functions, each building one request object and delegating
 * to the injected remote source: password changes with SMS or captcha validation, registration,
 * logout, agent transfer passwords, mobile binding, verification codes and balance lookups.
 * Resource results are returned as they come back, with no caching or shared state, so the order
 * of calls is decided by callers and the server. The three *Valid methods all return
 * ChangePwdVGeeValidKey, while changePwdAndLogin takes a key string alongside the new password.
 * autoRegisterV2 is the only method that changes its request after building it, by filling in a
 * signature.
 */
package com.yh.dbj.data.repository

import app.core.Resource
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
import com.yh.dbj.data.remote.source.AccountRemoteSource

/**
 * 账号
 */
class AccountRepository(private val accountRemoteSource: AccountRemoteSource) {
    /**
     * The four strings are passed positionally into ChangePwdSmsValid, so their order here must
     * match that constructor's parameter order.
     */
    suspend fun changePwdSmsValid(
        regionCode: String,
        number: String,
        key: String,
        code: String
    ): Resource<ChangePwdVGeeValidKey> =
        accountRemoteSource.changePwdSmsValid(
            ChangePwdSmsValid(regionCode, number, key, code)
        )


    /**
     * Maps the caller's names onto different request fields: challenge becomes captchaKey,
     * signName becomes paramValue, and captchaId is always sent as null.
     */
    suspend fun changePwdVGeeValid(
        signName: String,
        challenge: String,
        validate: String,
        seccode: String
    ): Resource<ChangePwdVGeeValidKey> =
        accountRemoteSource.changePwdVGeeValid(
            ChangePwdVGeeValid(
                captchaKey = challenge,
                paramValue = signName, //账号
                validate = validate,
                seccode = seccode,
                captchaId = null
            )
        )

    /**
     * Unlike changePwdVGeeValid, this variant forwards every captcha field, including captchaId,
     * and again sends signName as paramValue.
     */
    suspend fun changePwdVBotionValid(
        signName: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput:String,
        passToken: String,
        genTime: String,
    ): Resource<ChangePwdVGeeValidKey> =
        accountRemoteSource.changePwdVBotionValid(
            ChangePwdVBotionValid(
                paramValue = signName, //账号
                captchaId = captchaId,
                lotNumber = lotNumber,
                captchaOutput = captchaOutput,
                passToken = passToken,
                genTime = genTime
            )
        )

    /**
     * The password and key are passed positionally into ChangePwd, and the result is a Login
     * rather than a plain status string.
     */
    suspend fun changePwdAndLogin(
        password: String,
        key: String
    ): Resource<Login> =
        accountRemoteSource.changePwdAndLogin(ChangePwd(password, key))

    /**
     * The request is built with an empty sign first, because md5Sign is read from the
     * already-constructed object, so the object must exist before its signature can be set.
     */
    suspend fun autoRegisterV2(
        ip: String,
        lon: String,
        lat: String
    ): Resource<Login> =
        AutoRegisterV2Request(
            ip = ip,
            lon = lon,
            lat = lat,
            sign = "",
        ).apply {
            // Overwrites the placeholder with md5Sign after ip, lon and lat are set; sending the
            // request before this line would transmit the unsigned value.
            sign = md5Sign
        }.run {
            // run makes the signed object `this`, so the remote call receives the same instance
            // that apply modified.
            accountRemoteSource.autoRegisterV2(
                this
            )
        }


    /**
     * The first parameter is the current password and is sent as oldPassword.
     */
    suspend fun changePasswordByUsed(
        password: String,
        newPassword: String
    ): Resource<String> =
        accountRemoteSource.changePasswordByUsed(
            ChangePasswordByUsedRequest(
                oldPassword = password,
                newPassword = newPassword
            )
        )

    /**
     * token is sent in the request body as accessToken, together with the new sign name and
     * password.
     */
    suspend fun changeSignName(newSignName:String,password:String,token:String): Resource<String> =
        accountRemoteSource.changeSignName(
            ChangeSignName(
                newSignName = newSignName,
                password = password,
                accessToken = token
            )
        )

    /**
     * regionCode and mobile are nullable and forwarded as they are; mobile becomes phoneNumber.
     */
    suspend fun setAgentTransferPassword(agentTransferPassword: String,code:String,regionCode: String?,mobile:String?): Resource<String> =
        accountRemoteSource.setAgentTransferPassword(
            SetAgentTransferPasswordRequest(
                agentTransferPassword = agentTransferPassword,
                code = code,
                regionCode = regionCode,
                phoneNumber = mobile
            )
        )

    suspend fun changeAgentTransferPassword(oldAgentTransferPassword: String, newAgentTransferPassword: String): Resource<String> =
        accountRemoteSource.changeAgentTransferPassword(
            ChangeAgentTransferPasswordRequest(
                oldAgentTransferPassword = oldAgentTransferPassword,
                newAgentTransferPassword = newAgentTransferPassword,
            )
        )


    /**
     * Either field may be null and is forwarded without checks; the result is typed only as
     * Resource<*>.
     */
    suspend fun modifyAccount(newSignName: String?, newPassword: String?): Resource<*> =
        accountRemoteSource.modifyAccount(
            ModifyAccountRequest(
                newSignName = newSignName,
                newPassword = newPassword
            )
        )

    //upgradeAccount
    suspend fun upgradeAccount(newSignName: String?, newPassword: String?,mobile: String?,regionCode: String?,code: String?): Resource<*> =
        accountRemoteSource.upgradeAccount(
            UpgradeAccountRequest(
                newSignName = newSignName,
                newPassword = newPassword,
                phoneNumber = mobile,
                regionCode = regionCode,
                code = code
            )
        )


    suspend fun getInfo(): Resource<UserInfo> =
        accountRemoteSource.getInfo()

    suspend fun getUserBalance(): Resource<UserBalance> =
        accountRemoteSource.getUserBalance()

    /**
     * Sends only the refresh token; this method makes the remote call and clears no local state
     * itself.
     */
    suspend fun logout(refreshToken: String): Resource<*> =
        accountRemoteSource.logout(
            LogoutRequest(
                refreshToken = refreshToken
            )
        )

    /**
     * The parameter order differs from the request's field order, and mobile maps to phoneNumber;
     * every argument is nullable and forwarded unchecked.
     */
    suspend fun registeredByPhoneV(invitationCode:String?,mobile:String?,regionCode: String?,code: String?,signPassword: String?,adid:String?): Resource<Login> =
        accountRemoteSource.registeredByPhoneV(
            RegisteredByPhoneRequest(
                signPassword = signPassword,
                phoneNumber = mobile,
                regionCode = regionCode,
                code = code,
                invitationCode = invitationCode,
                adid = adid
            )
        )

    /**
     * Forwards the sign name, the password and the five captcha fields unchanged; all of them are
     * nullable.
     */
    suspend fun registeredVBotion(invitationCode:String?,signName:String?,signPassword: String?,
                                  captchaId:String?, lotNumber:String?, captchaOutput:String?, passToken:String?,
                                  genTime:String?): Resource<Login> =
        accountRemoteSource.registeredVBotion(
            RegisteredBotionRequest(
                invitationCode = invitationCode,
                signName = signName,
                signPassword = signPassword,

                captchaId = captchaId,
                lotNumber = lotNumber,
                captchaOutput = captchaOutput,
                passToken = passToken,
                genTime = genTime,
            )
        )

    /**
     * Sends only the optional invitation code, unlike autoRegisterV2, which sends ip, lon, lat and
     * a signature.
     */
    suspend fun autoRegister(invitationCode: String?): Resource<Login> =
        accountRemoteSource.autoRegister(
            AutoRegisterRequest(
            invitationCode =invitationCode
        )
        )


    /**
     * This is the plain phone-code request without captcha fields; sendCodeBotion is the variant
     * that carries them.
     */
    suspend fun sendCode(regionCode: String, mobile: String): Resource<*> =
        accountRemoteSource.sendCode(
            SendCodeRequest(
                regionCode = regionCode,
                phoneNumber = mobile
            )
        )

    /**
     * Sends the same phone fields as sendCode plus the captcha fields, any of which may be null.
     */
    suspend fun sendCodeBotion(
        regionCode: String,
        mobile: String,
        captchaId: String?,
        lotNumber: String?,
        captchaOutput: String?,
        passToken: String?,
        genTime: String?
    ): Resource<*> =
        accountRemoteSource.sendCodeBotion(
            SendCodeBotionRequest(
                regionCode = regionCode,
                phoneNumber = mobile,
                captchaId = captchaId,
                lotNumber = lotNumber,
                captchaOutput = captchaOutput,
                passToken = passToken,
                genTime = genTime
            )
        )


    /**
     * Returns SetMobileResult rather than a status string; the three fields map directly, with
     * mobile sent as phoneNumber.
     */
    suspend fun setMobile(regionCode: String, mobile: String, code: String): Resource<SetMobileResult> =
        accountRemoteSource.setMobile(
            SetMobileRequest(
                regionCode = regionCode,
                phoneNumber = mobile,
                code = code
            )
        )

    /**
     * Returns the same UserBalance type as getUserBalance but through a separate remote call.
     */
    suspend fun getUserRecycleBalance(): Resource<UserBalance> =
        accountRemoteSource.getUserRecycleBalance()

    /**
     * Uses SendCodeMBotionRequest, which carries the same phone fields as the SendCodeMRequest
     * used by the two binding methods below, plus the captcha fields.
     */
    suspend fun sendCodeForRegisterByPhoneAppBotion(
        regionCode: String,
        mobile: String,
        captchaId: String?,
        lotNumber: String?,
        captchaOutput: String?,
        passToken: String?,
        genTime: String?
    ): Resource<String> =
        accountRemoteSource.sendCodeForRegisterByPhoneAppBotion(
            SendCodeMBotionRequest(
                regionCode = regionCode,
                phoneNumber = mobile,
                captchaId = captchaId,
                lotNumber = lotNumber,
                captchaOutput = captchaOutput,
                passToken = passToken,
                genTime = genTime,
            )
        )

    /**
     * Builds the same SendCodeMRequest as sendSmsCodeForBankCardBinding; only the remote method
     * differs, and this one is typed Resource<String> instead of Resource<*>.
     */
    suspend fun sendSmsCodeForPhoneBinding(regionCode: String, mobile: String): Resource<String> =
        accountRemoteSource.sendSmsCodeForPhoneBinding(
            SendCodeMRequest(
                regionCode = regionCode,
                phoneNumber = mobile,
            )
        )

    suspend fun sendSmsCodeForBankCardBinding(regionCode: String, mobile: String): Resource<*> =
        accountRemoteSource.sendSmsCodeForBankCardBinding(
            SendCodeMRequest(
                regionCode = regionCode,
                phoneNumber = mobile,
            )
        )

    suspend fun getMyExtraInfo(): Resource<MyExtraInfo> =
        accountRemoteSource.getMyExtraInfo()
}
