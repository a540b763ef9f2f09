/*
 * Central place where OkHttp builders and Retrofit service proxies are made. Both builder methods
 * set a 20 s connect, 60 s read and 20 s write timeout; one of them adds LoggingInterceptor first,
 * and callers finish either with build(). Each create method picks a base URL, from BaseSetting
 * or, for chat, from the stored OSS data. It passes that URL to createRetrofit and asks Retrofit
 * for a proxy of the given interface.
 */
package app.di

import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.interceptor.LoggingInterceptor
import app.core.SharedPreferencesManager
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

object RetrofitFactory {
    
    /**
     * Retrofit requires the base URL to end in a slash and throws IllegalArgumentException here if
     * it does not. The chat builders append a slash; the other builders pass the BaseSetting value
     * unchanged.
     */
    fun createRetrofit(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseUrl: String
    ): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl)
            .client(okHttpClient)
            .addConverterFactory(converterFactory)
            .build()
    }
    
    /**
     * Returns an unbuilt builder so callers can add more interceptors, which then run after
     * LoggingInterceptor.
     */
    fun createLoggingOkHttpBuilder(platformID: String): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .addInterceptor(LoggingInterceptor(platformID))
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
    }
    
    fun createOkHttpBuilder(): OkHttpClient.Builder {
        return OkHttpClient.Builder()
            .connectTimeout(20L, TimeUnit.SECONDS)
            .readTimeout(60L, TimeUnit.SECONDS)
            .writeTimeout(20L, TimeUnit.SECONDS)
    }
    
    fun <T> createApiService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>
    ): T {
        // createApiService, createFakeApiService and createDefaultApiService all read fakeUrl, so
        // given the same arguments they return equivalent services.
        return createRetrofit(okHttpClient, converterFactory, baseSetting.fakeUrl)
            .create(clazz)
    }
    
    fun <T> createFakeApiService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>
    ): T {
        return createRetrofit(okHttpClient, converterFactory, baseSetting.fakeUrl)
            .create(clazz)
    }
    
    fun <T> createGoApiService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>
    ): T {
        return createRetrofit(okHttpClient, converterFactory, baseSetting.goApiUrl)
            .create(clazz)
    }
    
    fun <T> createDefaultApiService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>
    ): T {
        return createRetrofit(okHttpClient, converterFactory, baseSetting.fakeUrl)
            .create(clazz)
    }
    
    fun <T> createObApiService(
        okHttpClient: OkHttpClient,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>
    ): T {
        return createRetrofit(okHttpClient, converterFactory, baseSetting.baseObUrl)
            .create(clazz)
    }
    
    fun <T> createChatServiceWithOss(
        okHttpClient: OkHttpClient,
        sharedPreferencesManager: SharedPreferencesManager,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>
    ): T {
        // OSS data is read at call time. If getOssData returns null or its chatUrl is null,
        // fakeUrl is used, and a service built before the OSS data is stored stays on that URL.
        val baseUrl = sharedPreferencesManager.getOssData()?.chatUrl ?: baseSetting.fakeUrl
        // Removes one trailing slash and then adds one, so both "h/chat" and "h/chat/" become
        // "h/chat/".
        return createRetrofit(okHttpClient, converterFactory, "${baseUrl.removeSuffix("/")}/")
            .create(clazz)
    }
    
    fun <T> createChatApiService(
        okHttpClient: OkHttpClient,
        sharedPreferencesManager: SharedPreferencesManager,
        converterFactory: GsonConverterFactory,
        baseSetting: BaseSetting,
        clazz: Class<T>
    ): T {
        // Uses the same URL choice and slash handling as createChatServiceWithOss.
        val baseUrl = sharedPreferencesManager.getOssData()?.chatUrl ?: baseSetting.fakeUrl
        return createRetrofit(okHttpClient, converterFactory, "${baseUrl.removeSuffix("/")}/")
            .create(clazz)
    }
}
