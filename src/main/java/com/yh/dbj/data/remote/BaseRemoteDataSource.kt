/*
 * Turns suspending HTTP calls into Resource values for the data sources that extend it. getResult
 * and getGoResult run the call, pass the body to getTryHttpResult, and send any thrown exception
 * to getCatchHttpResult, which maps it to a localized error message. Both paths may post
 * LiveEventBus events: restart requests for session failures, and a SignalEvent asking for a
 * domain refresh. The refresh request is throttled through a timestamp shared by all instances.
 */
package com.yh.dbj.data.remote

import com.jeremyliao.liveeventbus.LiveEventBus
import app.core.AccountStatus
import app.core.Resource
import app.core.SignalEvent
import app.res.ResourceIds
import com.yh.dbj.AppLifecycleManager.Companion.appContext
import logging.Logger
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.bean.response.OldRechargeAccount
import com.yh.dbj.constant.RestartType
import com.yh.dbj.data.remote.api.GoHttpResult
import com.yh.dbj.data.remote.api.HttpResult
import network.ApiException
import logging.logError
import logging.msgL2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

abstract class BaseRemoteDataSource {

    companion object {
        // 切换域名时 防抖  不能快速切换域名
        private var lastRefreshDomainTime: Long = 0
        private const val MIN_REFRESH_MAIN_DELAY_TIME = 10_000L
    }


    /**
     * Unwraps goSportData before the shared success check; exceptions from the call and from the
     * check both end in getCatchHttpResult.
     */
    suspend fun <T> getGoResult(call: suspend () -> GoHttpResult<T>): Resource<T> {
        return try {
            val response = call()
            try {
                getTryHttpResult(response.goSportData)
            } catch (e: Exception) {
                getCatchHttpResult(e)
            }
        } catch (e: Exception) {
            getCatchHttpResult(e)
        }
    }


    open suspend fun <T> getResult(call: suspend () -> HttpResult<T>): Resource<T> {
        return try {
            val response = call()
            try {
                getTryHttpResult(response)
            } catch (e: Exception) {
                getCatchHttpResult(e)
            }
        } catch (e: Exception) {
            getCatchHttpResult(e)
        }
    }

    private fun <T> error(message: String?, data: T? = null, code: Int? = null): Resource<T> {
        return Resource.error(message, data, code)
    }

    private fun <T> getCatchHttpResult(e: Exception): Resource<T> {
        logError(e.message ?: e.toString())
        Logger.tag("BaseRemoteDataSource").error(e.message ?: e.toString())
        // A visitor gets the plain network error for every exception, with no restart event and no
        // domain refresh.
        if (!AccountStatus.isLoggedIn()) {
            return error(appContext.getString(ResourceIds.network_error))
        }

        with(e) {
            if (this is ApiException) {
                logError("${this.code} 异常")
                // Codes 401, 403 and 430 post the expired-token restart and return an empty
                // message, as every restart branch does. An ApiException with any other code falls
                // through to the type checks below.
                when (this.code) {
                    401, 403, 430 -> {
                        LiveEventBus.get(RestartTypeLiveEvent::class.java)
                            .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2))
                        return error("")
                    }
                }
            }
        }

        // Timeouts, unknown hosts and unlisted exceptions ask for a domain refresh; connection
        // refusals and cancellation do not.
        return when (e) {
            is SocketTimeoutException -> {
                postRefreshDomain()
                error(appContext.getString(ResourceIds.network_error))
            }

            is UnknownHostException -> {
                postRefreshDomain()
                error(appContext.getString(ResourceIds.unknown_host_error))
            }

            is CancellationException -> {
                error("")
            }

            is ConnectException -> {
                error(appContext.getString(ResourceIds.network_error))
            }

            else -> {
                postRefreshDomain()
                error(appContext.getString(ResourceIds.unknown_error)) // 未知错误
            }
        }
    }

    private fun postRefreshDomain() {
        // The stamp moves on every call, even a skipped one, so steady failures keep deferring the
        // refresh. Calls at 0s, 6s, 14s and 25s post only at 0s and 25s, because just 6 and 8
        // seconds passed before the middle two.
        val currentTime = System.currentTimeMillis()
        val timeSinceLastRefresh = currentTime - lastRefreshDomainTime
        // 至少 10 秒才允许刷新
        val canRefreshDomain = timeSinceLastRefresh >= MIN_REFRESH_MAIN_DELAY_TIME
        lastRefreshDomainTime = currentTime
        if (!canRefreshDomain) return
        LiveEventBus.get(SignalEvent::class.java).post(SignalEvent())
    }

    fun <T> getTryHttpResult(response: HttpResult<T>): Resource<T> {
        if (response.isSuccess) {
            // The recharge account takes the response's location, with null stored as an empty
            // string.
            if (response.data is OldRechargeAccount) {
                (response.data as OldRechargeAccount).location = response.location ?: ""
            }
            return Resource.success(data = response.data, code = response.errorCode)
        } else {
            msgL2(response.message)
            // Failure messages are matched against localized strings in this order. The first
            // match posts its restart type and returns an empty message, and code -20003 maps to
            // the same restart as expired_token2.
            if (response.message == appContext.getString(ResourceIds.another_user_login)) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java)
                    .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_ANOTHER_USER_LOGIN))
                return error("")
            }

            if(response.message == appContext.getString(ResourceIds.expired_token2)) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java)
                    .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2))
                return error("")
            }

            if(response.errorCode == -20003) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java)
                    .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN2))
                return error("")
            }

            if (response.message == appContext.getString(ResourceIds.expired_token)) {
                //重启  登录已经过期
                LiveEventBus.get(RestartTypeLiveEvent::class.java)
                    .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN))
                return error("")
            }

            if(response.message == appContext.getString(ResourceIds.invalid_token)) {
                //重启  token验证失败
                LiveEventBus.get(RestartTypeLiveEvent::class.java)
                    .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_INVALID_TOKEN))
                return error("")
            }


            // Unmatched failures keep the server's message, data and error code.
            return error(response.message, response.data, response.errorCode)
        }
    }

}
