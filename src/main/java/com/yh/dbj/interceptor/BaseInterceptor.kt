package com.yh.dbj.interceptor

import cd.Interceptor
import cd.RequestBody
import cd.Response
import logging.Logger
import sd.Buffer
import java.io.IOException

/**
 * Passes every request on unchanged; subclasses override intercept to add behaviour.
 */
open class BaseInterceptor : Interceptor {
    val logger = BaseLog("BaseLog")

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val modifiedRequest = chain.request()
        return chain.proceed(modifiedRequest)
    }

    @Throws(IOException::class)
    fun requestBodyToString(requestBody: RequestBody?): String {
        val buffer = Buffer()
        // A null body leaves the buffer empty, so the result is "".
        if (requestBody != null) requestBody.writeTo(buffer)
        return buffer.readUtf8()
    }

}
