/*
 * Adds a bearer token, a language header and a JSON content type to every outgoing OkHttp request.
 * When a stored domain parses as a URL, it also redirects the request to that domain's scheme,
 * host and port.
 */
package app.core

import com.yh.dbj.AppLifecycleManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AuthInterceptor(private val sharedPreferencesManager: SharedPreferencesManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        var newRequest: Request

        // A missing token becomes an empty string, so the Authorization header is still sent.
        val myToken = sharedPreferencesManager.getString("KEY_GO_SPORT_TOKEN") ?: ""
        val accessToken = myToken

        val domain = sharedPreferencesManager.getString("KEY_GO_SPORT_DOMAIN")
        // toHttpUrlOrNull returns null for a missing or unparsable domain, which selects the else
        // branch and leaves the URL unchanged.
        val result = domain?.toHttpUrlOrNull()

        if(result != null){
            val createdUrl =
                originalRequest.url.newBuilder()
                    .scheme(result.scheme)
                    .host(result.host)
                    .port(result.port)
                    .build()

            val newBuilder = originalRequest.newBuilder()

            // header() replaces any value already set under the same name instead of adding a
            // second one.
            newBuilder.header("Authorization", "Bearer $accessToken")
            newBuilder.header("accept-language", AppLifecycleManager.getInstance().getServerLang())
            newBuilder.header("Content-Type", "application/json")

            newRequest = newBuilder
                .url(createdUrl)
                .build()

        } else {
            newRequest = chain.request().newBuilder()
                .header("Authorization", "Bearer $accessToken")
                .header("accept-language", AppLifecycleManager.getInstance().getServerLang())
                .header("Content-Type", "application/json")
                .build()
        }

        return chain.proceed(newRequest)
    }
}
