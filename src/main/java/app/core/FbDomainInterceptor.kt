/*
 * Redirects each request to a sport domain stored in preferences under KEY_FB_SPORT_DOMAIN. It
 * reads the setting anew for every request, so a change applies to the next call.
 */
package app.core

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.Interceptor
import okhttp3.Response

class FbDomainInterceptor(private val sharedPreferencesManager: SharedPreferencesManager) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        // A missing value, or one that does not parse as an http or https URL, gives null, and the
        // request goes out untouched.
        val newDomainUrl = sharedPreferencesManager.getString("KEY_FB_SPORT_DOMAIN")?.toHttpUrlOrNull()

        return if (newDomainUrl != null) {
            // Only scheme, host and port are swapped; path, query and headers stay as they were. A
            // stored URL with no explicit port takes its scheme's default.
            val newUrl = request.url.newBuilder()
                .scheme(newDomainUrl.scheme)
                .host(newDomainUrl.host)
                .port(newDomainUrl.port)
                .build()

            val newRequest = request.newBuilder()
                .url(newUrl)
                .build()
            chain.proceed(newRequest)
        } else {
            chain.proceed(request)
        }
    }
}
