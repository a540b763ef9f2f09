/*
 * Exposes the account endpoints of AccountApiService as suspending calls that each return a
 * Resource. Every method wraps one matching service call in a lambda, passes it to the inherited
 * getResult, and returns that Resource unchanged. Request objects are forwarded as given, without
 * checks or changes. The injected service is the only state, and nothing here enforces an order
 * between calls. Because every method suspends, callers must run them inside a coroutine.
 */
package com.yh.dbj.data.remote.source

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
import com.yh.dbj.data.remote.BaseRemoteDataSource
import com.yh.dbj.data.remote.api.service.general.AccountApiService

/**
 * Every method below uses this service. getResult is inherited from BaseRemoteDataSource, so the
 * way a service result or failure becomes a Resource is decided there, not in this class.
 */
class AccountRemoteSource(private val accountApiService: AccountApiService) :
    BaseRemoteDataSource() {

    /**
     * The service call sits inside the lambda, so the request is sent only when getResult invokes
     * the block, not before getResult is entered.
     */
    suspend fun autoRegister(autoRegisterRequest: AutoRegisterRequest): Resource<Login> {
        return getResult {
            accountApiService.autoRegister(autoRegisterRequest)
        }
    }

    /**
     * Yields the same Login type as autoRegister. The two differ only in request type and in which
     * service method they call.
     */
    suspend fun autoRegisterV2(autoRegisterV2Request: AutoRegisterV2Request): Resource<Login> {
        return getResult {
            accountApiService.autoRegisterV2(autoRegisterV2Request)
        }
    }

    suspend fun changeAgentTransferPassword(changeAgentTransferPasswordRequest: ChangeAgentTransferPasswordRequest): Resource<String> {
        return getResult {
            accountApiService.changeAgentTransferPassword(changeAgentTransferPasswordRequest)
        }
    }

    suspend fun changePasswordByUsed(changePasswordByUsedRequest: ChangePasswordByUsedRequest): Resource<String> {
        return getResult {
            accountApiService.changePasswordByUsed(changePasswordByUsedRequest)
        }
    }

    /**
     * changePasswordByUsed yields a String, but this method yields Login, so a caller gets login
     * data from the password change itself.
     */
    suspend fun changePwdAndLogin(changePwd: ChangePwd): Resource<Login> {
        return getResult {
            accountApiService.changePwdAndLogin(changePwd)
        }
    }

    /**
     * The SMS, Botion and Gee validation methods take different request types but all resolve to
     * ChangePwdVGeeValidKey, so callers can handle their results the same way.
     */
    suspend fun changePwdSmsValid(valid: ChangePwdSmsValid): Resource<ChangePwdVGeeValidKey> {
        return getResult {
            accountApiService.changePwdSmsValid(valid)
        }
    }

    suspend fun changePwdVBotionValid(valid: ChangePwdVBotionValid): Resource<ChangePwdVGeeValidKey> {
        return getResult {
            accountApiService.changePwdVBotionValid(valid)
        }
    }

    suspend fun changePwdVGeeValid(valid: ChangePwdVGeeValid): Resource<ChangePwdVGeeValidKey> {
        return getResult {
            accountApiService.changePwdVGeeValid(valid)
        }
    }

    suspend fun changeSignName(name: ChangeSignName): Resource<String> {
        return getResult {
            accountApiService.changeSignName(name)
        }
    }

    /**
     * Takes no arguments, like getMyExtraInfo and both balance reads. Nothing passed here selects
     * which account is read.
     */
    suspend fun getInfo(): Resource<UserInfo> {
        return getResult {
            accountApiService.getInfo()
        }
    }

    suspend fun getMyExtraInfo(): Resource<MyExtraInfo> {
        return getResult {
            accountApiService.getMyExtraInfo()
        }
    }

    suspend fun getUserBalance(): Resource<UserBalance> {
        return getResult {
            accountApiService.getUserBalance()
        }
    }

    /**
     * Returns the same UserBalance type as getUserBalance; only the service method called differs.
     */
    suspend fun getUserRecycleBalance(): Resource<UserBalance> {
        return getResult {
            accountApiService.getUserRecycleBalance()
        }
    }

    /**
     * The payload is typed Any. Callers can rely on the Resource wrapper but must cast any data
     * they read from it.
     */
    suspend fun logout(logoutRequest: LogoutRequest): Resource<Any> {
        return getResult {
            accountApiService.logout(logoutRequest)
        }
    }

    suspend fun modifyAccount(modifyAccountRequest: ModifyAccountRequest): Resource<Any> {
        return getResult {
            accountApiService.modifyAccount(modifyAccountRequest)
        }
    }

    suspend fun registeredByPhoneV(registeredByPhoneRequest: RegisteredByPhoneRequest): Resource<Login> {
        return getResult {
            accountApiService.registeredByPhoneV(registeredByPhoneRequest)
        }
    }

    suspend fun registeredVBotion(registeredBotionRequest: RegisteredBotionRequest): Resource<Login> {
        return getResult {
            accountApiService.registeredVBotion(registeredBotionRequest)
        }
    }

    suspend fun sendCode(sendCodeRequest: SendCodeRequest): Resource<Any> {
        return getResult {
            accountApiService.sendCode(sendCodeRequest)
        }
    }

    suspend fun sendCodeBotion(sendCodeBotionRequest: SendCodeBotionRequest): Resource<Any> {
        return getResult {
            accountApiService.sendCodeBotion(sendCodeBotionRequest)
        }
    }

    suspend fun sendCodeForRegisterByPhoneAppBotion(sendCodeMBotionRequest: SendCodeMBotionRequest): Resource<String> {
        return getResult {
            accountApiService.sendCodeForRegisterByPhoneAppBotion(sendCodeMBotionRequest)
        }
    }

    /**
     * Takes the same SendCodeMRequest type as sendSmsCodeForPhoneBinding but yields Resource<Any>
     * rather than Resource<String>, so their results cannot share one typed handling path.
     */
    suspend fun sendSmsCodeForBankCardBinding(sendCodeMRequest: SendCodeMRequest): Resource<Any> {
        return getResult {
            accountApiService.sendSmsCodeForBankCardBinding(sendCodeMRequest)
        }
    }

    suspend fun sendSmsCodeForPhoneBinding(sendCodeMRequest: SendCodeMRequest): Resource<String> {
        return getResult {
            accountApiService.sendSmsCodeForPhoneBinding(sendCodeMRequest)
        }
    }

    suspend fun setAgentTransferPassword(setAgentTransferPasswordRequest: SetAgentTransferPasswordRequest): Resource<String> {
        return getResult {
            accountApiService.setAgentTransferPassword(setAgentTransferPasswordRequest)
        }
    }

    /**
     * This is the only method here that yields SetMobileResult.
     */
    suspend fun setMobile(setMobileRequest: SetMobileRequest): Resource<SetMobileResult> {
        return getResult {
            accountApiService.setMobile(setMobileRequest)
        }
    }

    /**
     * Like logout and modifyAccount, the result payload is typed Any, so only the Resource wrapper
     * carries usable type information.
     */
    suspend fun upgradeAccount(upgradeAccountRequest: UpgradeAccountRequest): Resource<Any> {
        return getResult {
            accountApiService.upgradeAccount(upgradeAccountRequest)
        }
    }

}
