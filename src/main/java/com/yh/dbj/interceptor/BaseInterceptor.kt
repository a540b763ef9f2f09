/*
 * Base OkHttp interceptor that passes requests through unchanged and lets subclasses read a
 * request body as text.
 */
package com.yh.dbj.interceptor

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response
import logging.Logger
import okio.Buffer
import java.io.IOException

open class BaseInterceptor : Interceptor {
    val logger = Logger

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val modifiedRequest = chain.request()
        return chain.proceed(modifiedRequest)
    }

    @Throws(IOException::class)
    fun requestBodyToString(requestBody: RequestBody?): String {
        val buffer = Buffer()
        // A null body leaves the buffer empty, so the result is an empty string.
        if (requestBody != null) requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }

}
