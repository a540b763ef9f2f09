/*
 * Wraps account repository calls as private suspend helpers for balance, recycle balance, logout,
 * registration and SMS verification codes. On success, registration stores the returned login in
 * loginLiveData and saves its tokens and the login record in shared preferences. It then clears
 * the logout flag, requests the wallet address and hands off to the user-info flow. Any other
 * registration status throws. Fetching the balance also writes into the shared ScaleConfig.scaleX
 * value.
 */
package com.yh.dbj.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.core.Resource
import app.core.ScaleConfig
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.data.repository.AccountRepository
import com.yh.dbj.data.repository.DigitalCurrencyWalletAddressRepository
import kotlinx.coroutines.flow.Flow

class AccountViewModel : BaseViewModel() {
    /**
     * 获取用户余额
     */
    private suspend fun fetchUserBalance(): Resource<UserBalance> {
        val result= accountRepository.getUserBalance()
        val resultData=result.data
        // Null data or a null balance sets scaleX to 0.0. The Resource is returned unchanged
        // either way, so callers still see its status and message.
        ScaleConfig.scaleX=resultData?.balance?:0.0
        return result
    }
    /**
     * 获取回收余额
     */
    private suspend fun fetchUserRecycleBalance(): Resource<UserBalance> = accountRepository.getUserRecycleBalance()

    /**
     * 退出登录
     */
    private suspend fun logoutRequest(): Resource<*> {
        // With no stored login or no refresh token, logout is sent with an empty string.
        val refreshToken: String = sharedPreferencesManager.getLogin()?.refreshToken ?: ""
        return accountRepository.logout(refreshToken)
    }

    /**
     * 注册流程
     * 通过 _asFlow_ 将 _LiveData_ 转换成 _Flow_ 返回
     */
    private suspend fun registerProcess(
        registerResource: Resource<Login>
    ): Flow<Resource<UserInfo>> {
        return when (registerResource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                // Assigns a new LiveData instance instead of setting a value, so observers
                // attached to the previous instance do not receive this login.
                loginLiveData = MutableLiveData(registerResource.data)
                val loginValue = loginLiveData.value
                if (loginValue != null) {
                    val token = loginValue.token
                    // Each token is written only when non-null, so a missing token leaves any
                    // previously stored value under that key.
                    if (token != null) {
                        sharedPreferencesManager.put("key_token", token)
                    }
                    val agentToken = loginValue.agentToken
                    if (agentToken != null) {
                        sharedPreferencesManager.put("key_agent_token", agentToken)
                    }
                    AppLifecycleManager.isLogout = false
                    sharedPreferencesManager.saveLogin(loginValue)
                }
                digitalCurrencyWalletAddressRepository.getDigitalCurrencyWalletAddress()
                // 加载用户信息
                loadUserInfo().asFlow()
            }

            // Every status other than SUCCESS throws with the resource message, so callers
            // collecting this flow must catch the exception.
            Resource.ResourceStatus.ERROR -> throw Exception(registerResource.message)
            else -> throw Exception(registerResource.message)
        }
    }

    /**
     * 发送验证码
     */
    private suspend fun sendCodeRequest(mobile: String, areaCode: String): Resource<*> =
        accountRepository.sendCode(mobile, areaCode)
    /**
     * 发送注册验证码
     */
    private suspend fun sendRegisterCodeRequest(
        mobile: String,
        password: String,
        confirmPassword: String,
        code: String,
        superCode: String,
        areaCode: String,
        regionCode: String,
    ): Resource<String> =
        accountRepository.sendCodeForRegisterByPhoneAppBotion(
            mobile,
            code,
            regionCode,
            password,
            confirmPassword,
            superCode,
            areaCode
        )

    /**
     * 发送银行卡绑定验证码
     */
    private suspend fun sendBankCardCodeRequest(account: String, areaCode: String): Resource<*> =
        accountRepository.sendSmsCodeForBankCardBinding(account, areaCode)

    /**
     * 发送手机绑定验证码
     */
    private suspend fun sendPhoneBindingCodeRequest(
        account: String,
        areaCode: String,
    ): Resource<String> =
        accountRepository.sendSmsCodeForPhoneBinding(account, areaCode)
}
