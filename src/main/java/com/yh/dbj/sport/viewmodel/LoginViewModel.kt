/*
 * Provides several ways to log in (captcha, phone code, password change, auto and device
 * verification), each fetching a Resource<Login> from a repository and emitting it once through
 * LiveData. Every login path hands its result to loginFlowProcess. On a usable success,
 * loginFlowProcess stores the token, login and agent token, publishes the login to
 * GlobalViewModel.sharedLogin, and refreshes user info and withdrawal addresses. Every outcome,
 * including failures, is reported to analytics through logLoginResult.
 */
package com.yh.dbj.sport.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.SharedPreferencesManager
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.api.manager.ga.GoogleAnalyzeHelper
import com.yh.dbj.bean.response.Login
import com.yh.dbj.data.repository.AccountRepository
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import com.yh.dbj.data.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoginViewModel(
    private val loginRepository: LoginRepository,
    private val accountRepository: AccountRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val digitalCurrencyWalletAddressRepository: DigitalCurrencyWalletAddressRepository
) : ViewModel() {

    // 带人机验证的登录
    fun loginBotion(
        signName: String,
        password: String,
        captchaId: String,
        lotNumber: String,
        captchaOutput: String,
        passToken: String,
        genTime: String,
        context: Context
    ): LiveData<Resource<Login>> = liveData(viewModelScope.coroutineContext) {
        // The repository call runs on the IO dispatcher, and emit resumes in the viewModelScope
        // context.
        val resourceLogin = withContext(Dispatchers.IO) {
            loginRepository.loginBotion(signName, password, captchaId, lotNumber, captchaOutput, passToken, genTime)
        }
        emit(loginFlowProcess(resourceLogin, context))
    }

    suspend fun loginFlowProcess(resourceLogin: Resource<Login>, context: Context): Resource<Login> {
        // A failed result or one with null data returns early and skips all persistence; only the
        // analytics event is logged.
        if (resourceLogin.status != ResourceStatus.SUCCESS) {
            logLoginResult(resourceLogin, context)
            return resourceLogin
        }
        val info = resourceLogin.data
        if (info == null) {
            logLoginResult(resourceLogin, context)
            return resourceLogin
        }
        val adjustEvent = AdjustEvent("boi2zh")
        Adjust.trackEvent(adjustEvent)
        // When a device check is required, the Adjust event has already fired but nothing is
        // stored; dLogin later sends its own result back through this method.
        if (info.isNeedCheckDevice) {
            logLoginResult(resourceLogin, context)
            return resourceLogin
        }
        info.token?.let { token ->
            sharedPreferencesManager.putString("key_token", token)
        }
        // The expired flag is cleared and login state is saved before the two refresh calls below
        // run.
        AppLifecycleManager.setLoginExpired(false)
        sharedPreferencesManager.saveLogin(info)
        GlobalViewModel.sharedLogin.postValue(info)
        // A null agentToken is stored as an empty string, overwriting any earlier value.
        sharedPreferencesManager.putString("key_agent_token", info.agentToken ?: "")
        // 刷新用户信息
        getInfo()
        // 刷新提币地址
        digitalCurrencyWalletAddressRepository.getDigitalCurrencyWalletAddress()
        // The returned and logged value is the original login resource, so a failed info or
        // address refresh still reports "success".
        logLoginResult(resourceLogin, context)
        return resourceLogin
    }

    fun loginP(
        phone: String,
        regionCode: String,
        code: String,
        context: Context
    ): LiveData<Resource<Login>> = liveData(viewModelScope.coroutineContext) {
        val resourceLogin = withContext(Dispatchers.IO) {
            loginRepository.loginP(phone, regionCode, code)
        }
        emit(loginFlowProcess(resourceLogin, context))
    }

    fun changePwdAndLogin(password: String, key: String, context: Context): LiveData<Resource<Login>> =
        liveData(viewModelScope.coroutineContext) {
            // Unlike the other entry points, this call is not wrapped in
            // withContext(Dispatchers.IO), so the thread it runs on depends on the repository.
            val resourceLogin = accountRepository.changePwdAndLogin(password, key)
            emit(loginFlowProcess(resourceLogin, context))
        }

    fun autoLogin(autoPassword: String, context: Context): LiveData<Resource<Login>> =
        liveData(viewModelScope.coroutineContext) {
            val response = withContext(Dispatchers.IO) {
                loginRepository.autoLogin(autoPassword)
            }
            emit(loginFlowProcess(response, context))
        }

    /**
     * 设备验证登录接口
     */
    fun dLogin(context: Context, deviceGuid: String, code: String): LiveData<Resource<Login>> =
        liveData(viewModelScope.coroutineContext) {
            val response = withContext(Dispatchers.IO) {
                loginRepository.dLogin(deviceGuid, code)
            }
            emit(loginFlowProcess(response, context))
        }

    /**
     *   发送设备验证码
     */
    fun sendDCode(guid: String): LiveData<Resource<Any>> = liveData(viewModelScope.coroutineContext) {
        val response = withContext(Dispatchers.IO) {
            loginRepository.sendDCode(guid)
        }
        // The code-sending result is emitted unchanged, without the login flow or analytics
        // logging.
        emit(response)
    }

    suspend fun getInfo() {
        val result = withContext(Dispatchers.IO) {
            accountRepository.getInfo()
        }
        // On a non-success status or null data, the stored user info is left as it was and nothing
        // is reported.
        if (result.status == ResourceStatus.SUCCESS) {
            result.data?.let { sharedPreferencesManager.saveUserInfo(it) }
        }
    }

    /**
     * 登录结果打点
     * @param result 登录结果
     */
    fun logLoginResult(result: Resource<Login>, context: Context) {
        // Any status other than SUCCESS counts as "failed", while a success that still needs a
        // device check is logged as "success".
        val resultValue = if (result.status == ResourceStatus.SUCCESS) "success" else "failed"
        GoogleAnalyzeHelper.logEventParameter(context, null, mapOf("login_result" to resultValue), "login")
    }

}
