/*
 * Turns a suspend call returning HttpResult into a Resource. Success keeps data and errorCode. A
 * failure whose message equals one of three resource strings posts a RestartTypeLiveEvent and
 * returns an error with an empty message, and other failures keep their message, code and data.
 * Thrown exceptions become localized error messages, and some of them also post a SignalEvent for
 * a domain refresh, throttled by a timestamp kept in the companion object and shared by all
 * implementers.
 */
package com.yh.dbj.data.remote

import app.core.Resource
import app.core.SignalEvent
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.bean.response.OldRechargeAccount
import com.yh.dbj.constant.RestartType
import com.yh.dbj.data.remote.api.HttpResult
import network.ApiException
import logging.Logger
import app.res.ResourceIds2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

interface BaseRemotePageDataSource {
    suspend fun <T> getResult(
        call: suspend () -> HttpResult<T>
    ): Resource<out T> {
        try {
            val response = call()
            if (response.isSuccess) {
                (response.data as? OldRechargeAccount)?.location = response.location ?: ""
                return Resource.success(data = response.data, code = response.errorCode)
            }
            Logger.info(response.message)
            // The server text must exactly equal the string resolved from the current context, and
            // a matched case leaves the message empty because the restart event handles it.
            if (response.message == AppLifecycleManager.context.getString(ResourceIds2.login_a_u_k)) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java)
                    .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_ANOTHER_USER_LOGIN))
                return error("")
            } else if (response.message == AppLifecycleManager.context.getString(ResourceIds2.login_a_u_ac)) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java)
                    .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_EXPIRED_TOKEN))
                return error("")
            } else if (response.message == AppLifecycleManager.context.getString(ResourceIds2.login_a_u_iv)) {
                LiveEventBus.get(RestartTypeLiveEvent::class.java)
                    .post(RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_INVALID_TOKEN))
                return error("")
            } else {
                return error(msg = response.message, code = response.errorCode, data = response.data)
            }
        } catch (e: Exception) {
            Logger.error(e.message ?: e.toString())
            Logger.tag("BaseRemoteDataSource").error(e.message ?: e.toString())

            // ApiException is only logged here and then falls through to the final branch, giving
            // data_exception plus a refresh.
            if (e is ApiException) {
                Logger.error("${e.code} 异常")
            }

            //请求超时、域名无法解析或其他异常时触发域名刷新
            if (e is SocketTimeoutException) {
                postRefreshDomain()
                return error(AppLifecycleManager.context.getString(ResourceIds2.when_network_error))
            } else if (e is UnknownHostException) {
                postRefreshDomain()
                return error(AppLifecycleManager.context.getString(ResourceIds2.unknown_host))
            } else if (e is CancellationException) {
                return error("")
            } else if (e is ConnectException) {
                return error(AppLifecycleManager.context.getString(ResourceIds2.when_network_error))
            } else {
                postRefreshDomain()
                return error(AppLifecycleManager.context.getString(ResourceIds2.data_exception))
            }
        }
    }

    private fun <T> error(msg: String?, data: T? = null, code: Int? = null): Resource<T> {
        return Resource.error(msg, data, code)
    }

    // 两次刷新间隔不足 MIN_REFRESH_MAIN_DELAY_TIME 时不发送刷新事件
    private fun postRefreshDomain() {
        val current = System.currentTimeMillis()
        // The timestamp moves even when a post is skipped. After a post at 0 ms, failures at 5000
        // and 12000 ms are both suppressed, because 12000 minus 5000 is 7000, which is below
        // 10000.
        val isFastDomain = current - lastRefreshDomainTime < MIN_REFRESH_MAIN_DELAY_TIME
        lastRefreshDomainTime = current
        if (isFastDomain) return

        LiveEventBus.get(SignalEvent::class.java).post(SignalEvent())
    }

    companion object {
        private const val MIN_REFRESH_MAIN_DELAY_TIME = 10000L
        /**
         * It starts at 0, so the first refresh request after launch always posts.
         */
        private var lastRefreshDomainTime = 0L
    }
}
