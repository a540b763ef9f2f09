/*
 * Logs each request and how long its response took, decodes the response body for URLs that
 * ResponseDecoder flags, pushes the text to GlobalViewModel, and hands downstream a rebuilt
 * response carrying that text. Because string() consumes the original body, the rebuilt response
 * is what keeps the body readable for later consumers.
 */
package com.yh.dbj.interceptor

import com.yh.dbj.sport.viewmodel.GlobalViewModel
import app.core.ResponseDecoder
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import logging.Logger
import java.io.IOException
import java.util.Locale
import java.util.Objects

class LoggingInterceptor(private var platformID: String) : BaseInterceptor() {

    /**
     * Returns true unless the URL contains a listed entry; true turns on body and response logging
     * and the GlobalViewModel update.
     */
    private fun notShowLogList(url: String): Boolean {
        for (item in listOf("default1234")) {
            if (url.contains(item)) {
                return false
            }
        }
        return true
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val notShowLogList = notShowLogList(request.url.toString())
        // The field itself is reassigned, so "IM" stays in place for later requests through this
        // instance.
        this.platformID =
            if (request.url.toString().contains("/Imd/")) "IM" else this.platformID
        val t1 = System.nanoTime() //  请求发起的时间
        //  本地日志输出
        for (name in request.headers.names()) {
            logger.info("!! " + name + ": " + request.headers[name])
        }
        var body = ""
        if (request.method.equals("POST", true)) {
            val requestBody = request.body
            val sb = request.headers.joinToString("\n") { "${it.first}: ${it.second}" }
            if (notShowLogList) logger.info(
                "!! LoggingInterceptor t1 POST body - : " + String.format(
                    "Sending request [%s] %s, headers: %s, body: %s",
                    platformID,
                    request.url,
                    sb,
                    requestBodyToString(requestBody)
                )
            )
        } else {
            logger.info("!! LoggingInterceptor t1 - : Sending request " + request.url + "\n")
        }
        val response = chain.proceed(request)
        var responseBody = response.body
        val pro = ResponseDecoder
        Logger.log("isPandaGzip = " + pro.isPbUrl(response.request.url))
        // Failed or bodiless responses leave body as "", and that empty text is what
        // GlobalViewModel receives.
        if (response.isSuccessful && responseBody != null) {
            body = responseBody.string()
            if (pro.isPbUrl(response.request.url)) {
                body = pro.decodeField(body, "data")
            }
        }
        // t2 is taken after the body is read and decoded, so the time includes that work; for
        // example, 12,500,000 ns gives 12.5ms.
        val t2 = System.nanoTime() //   收到响应的时间
        if (notShowLogList) {
            logger.info(
                "!! LoggingInterceptor t2 - :" + String.format(
                    Locale.TRADITIONAL_CHINESE, "Received response for [%s] %s (%.1fms)%n",
                    platformID, Objects.toString(response.request.url, ""), (t2 - t1) / 1e6
                )
            )
            if (!request.url.toString().contains("aliyuncs")) {
                GlobalViewModel.update(body);
            }
        }
        // Only successful responses with a body are rebuilt, and they keep the original content
        // type; others are returned as they are.
        return (if (responseBody == null || !response.isSuccessful) response else response.newBuilder()
            .body(body.toResponseBody(responseBody.contentType())).build())
    }
}
