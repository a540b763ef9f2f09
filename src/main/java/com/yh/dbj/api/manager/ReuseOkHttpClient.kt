/*
 * Keeps one shared OkHttpClient and rebuilds it only when build receives a referer or cookie that
 * differs from the stored one, or when either stored value is empty. The client's first
 * interceptor reads headerRefer and headerCookie at send time, so it always uses the values build
 * stored most recently.
 */
package com.yh.dbj.api.manager

import com.yh.dbj.interceptor.LoggingInterceptor
import logging.Logger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor
import java.io.IOException
import java.util.concurrent.TimeUnit

/**
 *  ReuseOkHttpClient 復用client
提供一個統一的clinet
一些資料如果有更新，需要統一修改
有一些東西需要修改這邊重新紀錄一次
 */
object ReuseOkHttpClient {
    private lateinit var okHttpClient: OkHttpClient

    var headerRefer = ""
    var headerCookie = ""

    /**
     * An empty stored value always counts as changed, so the first call, or any call made while a
     * value is empty, builds a new client.
     */
    private fun cookieOrRefererHasChanged(
        newHeaderRefer: String,
        newHeaderCookie: String,
    ) =
        headerRefer.isEmpty() || headerCookie.isEmpty() ||
                headerRefer != newHeaderRefer ||
                headerCookie != newHeaderCookie

    private fun createNewHttpClient()  {
        val logging = HttpLoggingInterceptor()
        // set your desired log level
        logging.level = HttpLoggingInterceptor.Level.BODY
        val builder = OkHttpClient.Builder()
            .addInterceptor(object : Interceptor {
                @Throws(IOException::class)
                override fun intercept(chain: Interceptor.Chain): Response {
                    // addHeader appends rather than replaces, so a request that already has a
                    // Referer or Cookie is sent with both values.
                    val request: Request = chain.request()
                        .newBuilder()
                        .addHeader(
                            "Referer",
                            headerRefer,
                        )
                        .addHeader("Cookie", headerCookie)
                        .build()
                    return chain.proceed(request)
                }
            })
            .addInterceptor(LoggingInterceptor("XJ"))
        builder.connectTimeout(60, TimeUnit.SECONDS)
        builder.readTimeout(60, TimeUnit.SECONDS)

        okHttpClient = builder.build()
    }

    fun build(
        newHeaderRefer: String,
        newHeaderCookie: String,
    ): OkHttpClient {
        // The first call always enters this branch, which initialises the lateinit client before
        // it is returned.
        if (cookieOrRefererHasChanged(newHeaderRefer, newHeaderCookie)) {
            Logger.log("cookie or Referer or fvs HasChanged")
            Logger.log("new headerRefer: $newHeaderRefer")
            // The cookie value is masked in the log; only the referer is written out.
            Logger.log("new headerCookie: ***")
            headerRefer = newHeaderRefer
            headerCookie = newHeaderCookie
            createNewHttpClient()
        }
        return okHttpClient
    }
}
