package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import app.core.Resource
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.Login
import com.yh.dbj.bean.response.UserInfo
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * 注册流程: a successful register stores the session like a log-in (tokens, login) in
 * [newLoginLiveData] and the preferences, loads the wallet addresses and then the user info,
 * whose results it passes on. Any other status throws with the server message.
 */
class RegisterProcess(
    private val newLoginLiveData: MutableLiveData<Login>,
    private val model: AccountViewModel
) : suspend (FlowCollector<Resource<UserInfo>>, Resource<Login>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Resource<UserInfo>>, registerResource: Resource<Login>) {
        when (registerResource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                val loginValue = registerResource.data
                newLoginLiveData.postValue(loginValue)
                if (loginValue != null) {
                    // A null token skips the write and leaves any previously stored token in
                    // place; the agent token below follows the same rule.
                    loginValue.token?.let { model.sharedPreferencesManager.put("key_token", it) }
                    loginValue.agentToken?.let { model.sharedPreferencesManager.put("key_agent_token", it) }
                    AppLifecycleManager.setLoginExpired(false)
                    model.sharedPreferencesManager.saveLogin(loginValue)
                    GlobalViewModel.sharedLogin.postValue(loginValue)
                }
                model.digitalCurrencyWalletAddressRepository.getDigitalCurrencyWalletAddress()
                // 加载用户信息
                collector.emitAll(model.loadUserInfo().asFlow())
            }

            else -> throw Exception(registerResource.message)
        }
    }
}
