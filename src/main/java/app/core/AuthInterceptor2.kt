/*
 * Rewrites each outgoing request with the fastest API host saved in preferences, a culture header
 * and a bearer token read from key_token. Only scheme, host and port are swapped, so path and
 * query stay as they were. On a 401 or 403 the first response is closed and the request is sent
 * once more with a fresh token. The second response is returned whatever its code.
 */
package app.core

import logging.Logger
import com.yh.dbj.AppLifecycleManager
import java.io.IOException
import kotlinx.coroutines.runBlocking
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor2(private val sharedPreferencesManager: SharedPreferencesManager) : Interceptor {
    /**
     * Removing the header first keeps a single Authorization header when the same builder is
     * reused for the retry.
     */
    private fun addAuthHeader(builder: Request.Builder, token: String) {
        builder.removeHeader("Authorization")
        builder.addHeader("Authorization", "Bearer $token")
    }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val builder = request.newBuilder()

        // 使用最快域名替换主域名
        sharedPreferencesManager.getOssData()?.apiDomainFastest?.toHttpUrlOrNull()?.let { newDomain ->
            builder.url(
                request.url.newBuilder()
                    .scheme(newDomain.scheme)
                    .host(newDomain.host)
                    .port(newDomain.port)
                    .build()
            )
        }

        builder.addHeader("culture", AppLifecycleManager.appLanguage.serverLang)

        // 从缓存中获取 token 并添加到请求
        val token = sharedPreferencesManager.getString("key_token")
        addAuthHeader(builder, token)

        val response = chain.proceed(builder.build())
        if (response.code == 401||response.code==403) {
            Logger.debug("refreshToken refreshToken")
            runBlocking {
                val newToken = sharedPreferencesManager.getString("key_token")
                // If key_token differs from the token this request sent, another request has
                // already refreshed it, so that token is reused instead of refreshing again.
                if (token != newToken) {
                    addAuthHeader(builder, newToken)
                } else {
                    AppLifecycleManager.refreshTokenUtil.refreshToken()
                    val token = sharedPreferencesManager.getString("key_token")
                    addAuthHeader(builder, token)
                }
            }

            response.close()
            return chain.proceed(builder.build())
        }


        return response
    }
}
