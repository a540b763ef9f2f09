/*
 * Exposes account operations (registration, SMS codes, password and name changes, profile, extra
 * info and balance loading) as LiveData for the UI to observe. Most methods wrap one suspend call
 * in a liveData builder tied to viewModelScope and emit the single Resource it returns. That call
 * goes either to accountRepository or to a helper object built with this view model; the
 * repositories and preferences manager are internal, so such helpers in the same module can reach
 * them. The three registration entry points instead pass a private LiveData through
 * registerProcess, which chains a user-info load. registerProcess reports the outcome only through
 * the shared loginLiveData and logs analytics.
 */
package com.yh.dbj.sport.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asFlow
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.core.SharedPreferencesManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.response.ChangePwdVGeeValidKey
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.MyExtraInfo
import com.yh.dbj.bean.response.SetMobileResult
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.data.repository.AccountRepository
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.transform

/**
 * The constructor takes no defaults, so whatever creates this view model must supply all three
 * dependencies.
 */
class AccountViewModel constructor(
    internal val accountRepository: AccountRepository,
    internal val sharedPreferencesManager: SharedPreferencesManager,
    internal val digitalCurrencyWalletAddressRepository: DigitalCurrencyWalletAddressRepository
) : ViewModel() {

    /**
     * Single sink for every registration path: registerProcess posts either a success carrying the
     * stored Login or an error built from the thrown exception. Values are posted from coroutines,
     * so an observer that is not active sees only the latest one.
     */
    val loginLiveData = MutableLiveData<Resource<Login>>()

    /**
     * 国别代码
     */
    var mobileRegionCode = ""

    //用户钱包类型
    var coinType = UserInfo.Companion.CoinType.TYPE_CNY

    /**
     * Only the reference is fixed to this class; because the type is MutableLiveData, callers
     * holding it can still post values into it.
     */
    var changePwdValidLiveData = MutableLiveData<ChangePwdVGeeValidKey>()
        private set

    /**
     * 注销
     */
    fun logout(): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        // The preferences manager is handed to logoutCoroutine, and the call runs on the IO
        // dispatcher; the builder then emits exactly one Resource back on the viewModelScope
        // context.
        val logoutResource = withContext(Dispatchers.IO) {
            logoutCoroutine(sharedPreferencesManager)
        }
        emit(logoutResource)
    }

    /**
     *编辑会员昵称和密码
     */
    fun modifyAccount(newSignName: String, newPassword: String): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        // No dispatcher switch here: the repository's suspend call runs in the builder's context,
        // which comes from viewModelScope.
        val result = accountRepository.modifyAccount(newSignName, newPassword)
        emit(result)
    }

    /**
     * 极验v4 振侊验证码注册
     */
    private fun registerBotion(
        invitationCode: String,
        signName: String,
        signPassword: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String
    ): LiveData<Resource<Login>> = liveData(viewModelScope.coroutineContext) {
        // Kept private so its result reaches observers only through registerProcess and
        // loginLiveData, never directly.
        val result = accountRepository.registeredVBotion(
            invitationCode,
            signName,
            signPassword,
            captchaId,
            lotNumber,
            captchaOutput,
            passToken,
            genTime
        )
        emit(result)
    }

    //振侊验证码注册
    fun registerBotionFlow(
        invitationCode: String,
        signName: String,
        signPassword: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String,
        context: Context,
    ) {
        // Each call launches a separate collector that lives until its result arrives, so
        // repeated taps issue repeated requests. Each result is posted to the same loginLiveData.
        viewModelScope.launch {
            // This local shadows the field of the same name, which is why registerProcess reaches
            // the field through this@AccountViewModel.
            val loginLiveData = registerBotion(
                invitationCode,
                signName,
                signPassword,
                captchaId,
                lotNumber,
                captchaOutput,
                passToken,
                genTime
            )
            // Suspends until the chained flow finishes, so the launched coroutine stays alive for
            // the registration request and the follow-up user-info results.
            registerProcess(context, invitationCode, loginLiveData)
        }
    }

    /**
     * 通过邀请码注册
     * @param invitationCode 邀请码
     * @param mobile 手机号
     * @param regionCode 国别码
     * @param code 手机验证码
     * @param signPassword 登录密码
     * @param adid 广告ID
     */
    private fun registeredByPhoneV(
        invitationCode: String,
        mobile: String,
        regionCode: String,
        code: String,
        signPassword: String,
        adid: String
    ): LiveData<Resource<Login>> = liveData(viewModelScope.coroutineContext) {
        // The adid argument is passed to the repository unchanged, in the same position as in
        // registeredByPhoneV's own parameter list.
        val result =
            accountRepository.registeredByPhoneV(invitationCode, mobile, regionCode, code,
                signPassword, adid)
        emit(result)
    }

    /**
     * Same pattern as registerBotionFlow: each call launches its own coroutine, and every result
     * lands in the shared loginLiveData.
     */
    fun registerByPhoneFlow(
        invitationCode: String,
        mobile: String,
        regionCode: String,
        code: String,
        signPassword: String,
        adid: String,
        context: Context,
    ) {
        viewModelScope.launch {
            val loginLiveData =
                registeredByPhoneV(invitationCode, mobile, regionCode, code, signPassword, adid)
            registerProcess(context, invitationCode, loginLiveData)
        }
    }

    /**
     * The transform receives newLoginLiveData and this view model. After a success item,
     * newLoginLiveData.value is what gets posted, so the Login sent out is whatever
     * RegisterProcess stored there, or null if it stored nothing.
     */
    private suspend fun registerProcess(
        context: Context,
        invitationCode: String,
        loginLiveData: LiveData<Resource<Login>>
    ) {
        // Local to one registration attempt, so concurrent attempts each read their own stored
        // Login.
        val newLoginLiveData = MutableLiveData<Login>()
        // The liveData builder only runs its block while observed, so asFlow() here is what
        // actually starts the registration request. LiveData.asFlow() does not complete on its
        // own, so only the first result is taken. The user info loaded on success is also a
        // LiveData that never completes: it gives the cached user (if one is stored) and then the
        // fresh result, so the collection ends after that many items.
        val userInfoCount = if (sharedPreferencesManager.getUserInfo() != null) 2 else 1
        // flowOn moves only the upstream part (asFlow, both take calls and the transform) to
        // Dispatchers.Default; catch and collect stay on the viewModelScope context. Example: with
        // a stored user, userInfoCount is 2, so up to two items are collected. If both are
        // SUCCESS, loginLiveData is posted twice and the sign-up events fire twice.
        loginLiveData
            .asFlow()
            .take(1)
            .transform(RegisterProcess(newLoginLiveData, this))
            .take(userInfoCount)
            .flowOn(Dispatchers.Default)
            .catch {
                // catch handles only exceptions thrown upstream; once it runs, the flow completes
                // and collect receives nothing more. An exception with a null message falls back
                // to toString(), which for a Throwable yields at least its class name.
                this@AccountViewModel.loginLiveData.postValue(
                    Resource.error(
                        it.message ?: it.toString(),
                        null
                    )
                )
                //Google Analytics - 注册 - 失败
                GoogleAnalyzeHelper.logEventParameter(
                    context,
                    null,
                    parameterList = mapOf(
                        "sign_up_result" to "failed",
                        "register_invitation_code" to invitationCode
                    ),
                    eventName = "sign_up"
                )
            }
            .collect {
                // Items with any other status are skipped: nothing is posted and no analytics are
                // logged for them.
                if (it.status == Resource.ResourceStatus.SUCCESS) {
                    this@AccountViewModel.loginLiveData.postValue(
                        Resource.success(
                            newLoginLiveData.value
                        )
                    )
                    //Google Analytics - 注册 - 成功
                    GoogleAnalyzeHelper.logEventParameter(
                        context,
                        null,
                        parameterList = mapOf(
                            "sign_up_result" to "success",
                            "register_invitation_code" to invitationCode
                        ),
                        eventName = "sign_up"
                    )
                    // Sent once per SUCCESS item, together with the Google Analytics sign-up event
                    // above.
                    Adjust.trackEvent(
                        AdjustEvent("ADJUST_EVENT_TOKEN")
                    )//Adjust - sign up - 成功
                }
            }
    }

    /**
     * 发送短信验证码
     * @param regionCode 国际码
     * @param mobile 手机号
     */
    fun sendCode(regionCode: String, mobile: String): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        // A new SendCodeRequest2 is built on every call and receives this view model; its work
        // runs on the IO dispatcher.
        val sendCodeResource = withContext(Dispatchers.IO) {
            SendCodeRequest2(this@AccountViewModel).sendCode(regionCode, mobile)
        }
        emit(sendCodeResource)
    }

    /**
     * 极验v4 振侊验证码发送短信验证码接口
     */
    fun sendCodeBotion(
        regionCode: String,
        mobile: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String
    ): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        // Forwards all captcha fields straight to the repository in the builder's context, without
        // switching to IO.
        val result = accountRepository.sendCodeBotion(regionCode, mobile, captchaId, lotNumber, captchaOutput, passToken, genTime)
        emit(result)
    }

    /**
     * 电话注册获取短信验证码
     * @param regionCode 国别代码
     * @param mobile 手机号
     * @param captchaId 极验验证码id
     * @param lotNumber 极验验证码lotNumber
     * @param captchaOutput 极验验证码captchaOutput
     * @param passToken 极验验证码passToken
     * @param genTime 极验验证码gen_time
     */
    fun sendCodeForRegisterByPhoneAppBotion(
        regionCode: String,
        mobile: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String
    ): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        // The registration-code helper receives the captcha fields in the same order as this
        // method's parameters.
        val sendCodeForRegisterByPhoneAppResource = withContext(Dispatchers.IO) {
            SendRegisterCodeRequest(this@AccountViewModel).sendRegisterCode(
            regionCode, mobile, captchaId, lotNumber, captchaOutput, passToken, genTime)
        }
        emit(sendCodeForRegisterByPhoneAppResource)
    }

    //发送短信验证码 - 绑定银行卡
    fun sendSmsCodeForBankCardBinding(
        regionCode: String,
        mobile: String
    ): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        // Only the region code and mobile number go to the helper; no captcha is involved in this
        // variant.
        val sendSmsCodeForBankCarkBindingCoroutineResource = withContext(Dispatchers.IO) {
            SendBankCardCodeRequest(this@AccountViewModel).sendBankCardCode(
                regionCode,
                mobile
            )
        }
        emit(sendSmsCodeForBankCarkBindingCoroutineResource)
    }

    //发送短信验证码 - 绑定手机
    fun sendSmsCodeForPhoneBinding(
        regionCode: String,
        mobile: String
    ): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        // Mirrors the bank-card variant, but goes through the phone-binding helper.
        val sendSmsCodeForBankCarkBindingCoroutineResource = withContext(Dispatchers.IO) {
            SendPhoneBindingCodeRequest(this@AccountViewModel).sendPhoneBindingCode(
                regionCode,
                mobile
            )
        }
        emit(sendSmsCodeForBankCarkBindingCoroutineResource)
    }

    /**
     * 设置代理提现密码
     * @param agentTransferPassword 代理提现密码
     * @param code 短信验证码
     * @param regionCode 国别代码
     * @param mobile 手机号
     */
    fun setAgentTransferPassword(
        agentTransferPassword: String,
        code: String,
        regionCode: String,
        mobile: String,
    ): LiveData<Resource<String>> = liveData(viewModelScope.coroutineContext) {
        // Calling the newly built object with () uses its invoke operator, so each helper is a
        // one-shot callable created per request and given this view model.
        val agentTransferPasswordResource = withContext(Dispatchers.IO) {
            SetAgentTransferPasswordCoroutine(this@AccountViewModel,
                agentTransferPassword,
                code,
                regionCode,
                mobile)()
        }
        emit(agentTransferPasswordResource)
    }

    /**
     * 设置手机号
     * @param regionCode 国别码
     * @param mobile 手机号
     * @param code 验证码
     */
    fun setMobile(regionCode: String, mobile: String, code: String): LiveData<Resource<SetMobileResult>> = liveData(viewModelScope.coroutineContext) {
        // Returns a SetMobileResult rather than a String like the password helpers; the helper is
        // built and invoked on the IO dispatcher.
        val setMobileResource = withContext(Dispatchers.IO) {
            SetMobileCoroutine(this@AccountViewModel,
                regionCode,
                mobile,
                code
            )()
        }
        emit(setMobileResource)
    }

    /**
     * 注册用户，用户升级
     */
    fun upgradeAccount(
        newSignName: String,
        newPassword: String, mobile: String, regionCode: String, code: String,
    ): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        // The repository is called directly in the builder's context, as in modifyAccount.
        val modifyAccountResource =
            accountRepository.upgradeAccount(newSignName, newPassword, mobile, regionCode, code)
        emit(modifyAccountResource)
    }

    /**
     * 自动注册
     */
    private fun autoRegister(invitationCode: String): LiveData<Resource<Login>> = liveData(viewModelScope.coroutineContext) {
        // Needs only the invitation code; the Login it returns goes through the same
        // registerProcess chain as the other sign-ups.
        val autoRegisterResource = accountRepository.autoRegister(invitationCode)
        emit(autoRegisterResource)
    }

    //通过邀请码注册Flow
    fun autoRegisterFlow(invitationCode: String, context: Context) {
        // Launched in viewModelScope, so clearing the view model cancels any registration still in
        // progress.
        viewModelScope.launch {
            val loginLiveData = autoRegister(invitationCode)
            registerProcess(context, invitationCode, loginLiveData)
        }
    }

    /**
     * 修改代理提现密码
     * @param oldAgentTransferPassword 原密码
     * @param newAgentTransferPassword 新密码
     */
    fun changeAgentTransferPassword(oldAgentTransferPassword: String, newAgentTransferPassword: String): LiveData<Resource<String>> =
        liveData(viewModelScope.coroutineContext) {
            // Invoked via the helper's invoke operator on the IO dispatcher; the String result is
            // emitted unchanged.
            val changeAgentTransferPasswordResource = withContext(Dispatchers.IO) {
                ChangeAgentTransferPasswordCoroutine(this@AccountViewModel,
                    oldAgentTransferPassword,
                    newAgentTransferPassword)()
            }
            emit(changeAgentTransferPasswordResource)
        }

    /**
     * 使用原密码修改密码
     * @param password 原密码
     * @param newPassword 新密码
     */
    fun changePasswordByUsed(password: String, newPassword: String): LiveData<Resource<String>> =
        liveData(viewModelScope.coroutineContext) {
            // The old password is sent alongside the new one, so this path does not use an SMS
            // code.
            val changePasswordByUsedResource = withContext(Dispatchers.IO) {
                ChangePasswordByUsedCoroutine(this@AccountViewModel,
                    password,
                    newPassword)()
            }
            emit(changePasswordByUsedResource)
        }

    /**
     * 修改登录密码/提现密码 短信验证码校验
     * @param regionCode 国别码
     * @param number 手机号
     * @param key 校验key
     * @param code 短信验证码
     */
    fun changePwdSmsValid(
        regionCode: String, number: String, key: String, code: String
    ): LiveData<Resource<ChangePwdVGeeValidKey>> = liveData(viewModelScope.coroutineContext) {
        // Resolves to a ChangePwdVGeeValidKey; the value is only emitted here and is not stored in
        // changePwdValidLiveData.
        val changePwdSmsValidResource = withContext(Dispatchers.IO) {
            ChangePwdSmsValidCoroutine(this@AccountViewModel,
                regionCode,
                number,
                key,
                code)()
        }
        emit(changePwdSmsValidResource)
    }

    /**
     * 极验v4 振侊验证码修改登录密码/提现密码
     * @param signName 帐号
     * @param captchaId 极验验证码id
     * @param lotNumber 极验验证码lotNumber
     * @param captchaOutput 极验验证码captchaOutput
     * @param passToken 极验验证码passToken
     * @param genTime 极验验证码gen_time
     */
    fun changePwdVBootionValid(
        signName: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String
    ) : LiveData<Resource<ChangePwdVGeeValidKey>> = liveData(viewModelScope.coroutineContext) {
        // Yields the same key type as the SMS and geetest checks, but the repository is called
        // directly instead of through a helper.
        val changePasswordValidKeyResource = accountRepository.changePwdVBotionValid(signName, captchaId, lotNumber, captchaOutput, passToken, genTime)
        emit(changePasswordValidKeyResource)
    }

    /**
     * 修改登录密码/提现密码
     * @param signName 帐号/手机号
     * @param challenge geetest_challenge
     * @param validate geetest_validate 验证值
     * @param seccode geetest_seccode
     */
    fun changePwdVGeeValid(
        signName: String, challenge: String, validate: String, seccode: String
    ): LiveData<Resource<ChangePwdVGeeValidKey>> = liveData(viewModelScope.coroutineContext) {
        // Passes the three geetest values and the account name to the helper on the IO dispatcher.
        val changePasswordValidKeyResource = withContext(Dispatchers.IO) {
            ChangePwdVGeeValidCoroutine(this@AccountViewModel,
                signName,
                challenge,
                validate,
                seccode)()
        }
        emit(changePasswordValidKeyResource)
    }

    //修改账号
    fun changeSignName(
        newSignName: String, password: String, token: String
    ): LiveData<Resource<String>> = liveData(viewModelScope.coroutineContext) {
        // The token is passed through untouched together with the new name and the password.
        val changeSignNameResource = withContext(Dispatchers.IO) {
            ChangeSignNameCoroutine(this@AccountViewModel,
                newSignName,
                password,
                token)()
        }
        emit(changeSignNameResource)
    }

    //加载个人信息
    fun loadUserInfo(withCache: Boolean = true): LiveData<Resource<UserInfo>> {
        // GetInfoCoroutine is used as the builder block itself, so it must be a suspend function
        // on LiveDataScope. The builder restarts an unfinished block when observers come back
        // after its timeout, so it can run more than once per returned LiveData.
        return liveData(
            context = viewModelScope.coroutineContext,
            block = GetInfoCoroutine(withCache, this)
        )
    }

    /** The user's info, fresh (MainActivity loads it at log-in). */
    fun getAccountInfo(): LiveData<Resource<UserInfo>> = loadUserInfo(false)

    /** The account's extra info: its superior's contact card and whether to show it (loaded at log-in). */
    fun getAccountLimit(): LiveData<Resource<MyExtraInfo>> = loadMyExtraInfo(false)

    //加载个人附加信息
    /** The referrer's contacts the contact dialog shows, cached copy first. */
    fun getMyExtraInfo(): LiveData<Resource<MyExtraInfo>> = loadMyExtraInfo()

    /**
     * Defaults to withCache = true, which getMyExtraInfo relies on. getAccountLimit passes false;
     * the flag goes unchanged into GetMyExtraInfoCoroutine.
     */
    fun loadMyExtraInfo(withCache: Boolean = true): LiveData<Resource<MyExtraInfo>> {
        return liveData(
            context = viewModelScope.coroutineContext,
            block = GetMyExtraInfoCoroutine(
                withCache, this
            )
        )
    }

    /**
     * 获取会员余额
     */
    fun getUserBalance(): LiveData<Resource<UserBalance>>  = liveData(viewModelScope.coroutineContext) {
        // Each call builds a new fetcher and a new LiveData, so observing two returned instances
        // starts two requests.
        val userBalanceResource = withContext(Dispatchers.IO) {
            UserBalanceFetcher(this@AccountViewModel).getUserBalance()
        }
        emit(userBalanceResource)
    }

    /**
     * 获取可回收余额
     */
    /** The balance after the platforms' money is brought back (the refresh button). */
    fun refreshUserBalance(): LiveData<Resource<UserBalance>> = getUserRecycleBalance()

    /**
     * Shared by refreshUserBalance; it is structured like getUserBalance but uses the recycle
     * fetcher, which also receives this view model.
     */
    fun getUserRecycleBalance(): LiveData<Resource<UserBalance>>  = liveData(viewModelScope.coroutineContext) {
        val userRecycleBalanceResource = withContext(Dispatchers.IO) {
            UserRecycleBalanceFetcher(this@AccountViewModel).getUserRecycleBalance()
        }
        emit(userRecycleBalanceResource)
    }
}
