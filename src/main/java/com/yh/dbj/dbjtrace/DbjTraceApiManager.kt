/*
 * Hands out one process-wide DbjTraceApi for the install-trace calls. getInstance creates the
 * manager under double-checked locking, and the first getAPI call builds a Retrofit client on the
 * stored configuration's fastest API domain, with 20-second connect and read timeouts and Gson
 * conversion.
 */
package com.yh.dbj.dbjtrace

import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.dbjtrace.repository.DbjTraceApi
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * Builds [DbjTraceApi] once, on the fastest API domain of the stored configuration.
 */
class DbjTraceApiManager private constructor() {

    /**
     * The base URL is read only on first access, so the configuration must be stored before the
     * first getAPI call; later changes to it are not picked up.
     */
    private val api: DbjTraceApi by lazy {
        Retrofit.Builder()
            .baseUrl(AppLifecycleManager.sharedPreferencesManager.ossData?.apiDomainFastest ?: "")
            .client(
                OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(20, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(DbjTraceApi::class.java)
    }

    fun getAPI(): DbjTraceApi = api

    companion object {
        const val APP_KEY = "dbj"

        /**
         * Volatile so a thread that skips the lock still sees either null or a fully built
         * manager.
         */
        @Volatile
        private var instance: DbjTraceApiManager? = null

        fun getInstance(): DbjTraceApiManager =
            instance ?: synchronized(this) {
                instance ?: DbjTraceApiManager().also { instance = it }
            }
    }
}
