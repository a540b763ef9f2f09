/*
 * Passes each request on unchanged and returns the response with its body wrapped in
 * ProgressResponseBody, which is given the listener.
 */
package app.core

import com.yh.dbj.bean.ProgressResponseBody
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

class ProgressInterceptor(private var listener: ProgressResponseBody.ProgressListener?) : Interceptor {
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        val builder: Response.Builder = originalResponse.newBuilder()
        val body = originalResponse.body
        // newBuilder copies status and headers, so only the body changes; a null body stays null.
        return builder
            .body(body?.run { ProgressResponseBody(this, listener) })
            .build()
    }
}
