/*
 * Creates the app's shared infrastructure: the BaseSetting decoded from a bundled raw resource,
 * Gson and its Retrofit converter, three kinds of OkHttp client, two private SharedPreferences
 * files and the helpers built on them. Nothing is cached, so each call makes a new object. Callers
 * must wire these in dependency order: Gson before provideBaseSetting and the converter,
 * SharedPreferences before SharedPreferencesManager, and the manager before the auth client,
 * SignalrHubClient and RefreshTokenUtil.
 */
package app.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.util.Base64
import com.google.gson.Gson
import com.yh.dbj.R
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.data.repository.LoginRepository
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import app.core.SignalrHubClient
import app.core.SignalrSportsSupportUtil
import app.core.RefreshTokenUtil
import app.core.SharedPreferencesManager
import app.core.AuthInterceptor2
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.converter.gson.GsonConverterFactory

class AppModule {
    
    /**
     * Reads the whole resource into a StringWriter 1024 chars at a time, Base64-decodes the text,
     * then lets Gson map the resulting UTF-8 JSON onto BaseSetting.
     */
    fun provideBaseSetting(app: Application, gson: Gson): BaseSetting {
        return try {
            val outputStream = StringWriter()
            // The raw resource holds Base64-encoded JSON
            app.resources.openRawResource(R.raw.base_setting).use {
                val reader = BufferedReader(InputStreamReader(it, "UTF-8"))
                val buffer = CharArray(1024)
                var read: Int
                // The also block stores the count before the comparison runs. A count of -1 marks
                // end of stream, and only the first read chars of the buffer are copied.
                while (reader.read(buffer).also { read = it } != -1) {
                    outputStream.write(buffer, 0, read)
                }
            }
            // Flag 0 is Base64.DEFAULT. A malformed payload throws IllegalArgumentException and
            // bad JSON throws a Gson runtime exception; the IOException handler below catches
            // neither.
            val bytes = Base64.decode(outputStream.toString(), 0)
            gson.fromJson(String(bytes, Charsets.UTF_8), BaseSetting::class.java)
        } catch (e: IOException) {
            e.printStackTrace()
            // Used when the resource cannot be read: a BaseSetting whose eight fields are all
            // empty strings.
            BaseSetting("", "", "", "", "", "", "", "")
        }
    }
    
    fun provideGson(): Gson {
        return Gson()
    }
    
    fun provideRetrofitConverterFactory(gson: Gson): GsonConverterFactory {
        return GsonConverterFactory.create(gson)
    }
    
    /**
     * OkHttp runs interceptors in the order they were added. LoggingInterceptor, added by the
     * builder, therefore wraps AuthInterceptor2 and sees each request before the auth interceptor
     * handles it.
     */
    fun provideOkHttpClient(sharedPreferencesManager: SharedPreferencesManager): OkHttpClient {
        return RetrofitFactory.createLoggingOkHttpBuilder("GN")
            .addInterceptor(AuthInterceptor2(sharedPreferencesManager))
            .build()
    }
    
    fun provideOkHttpClientWithoutLogging(): OkHttpClient {
        return RetrofitFactory.createOkHttpBuilder()
            .build()
    }
    
    fun provideHttpLoggingInterceptor(): HttpLoggingInterceptor {
        return HttpLoggingInterceptor().apply {
            // Level.NONE makes this interceptor pass traffic through without logging anything.
            level = HttpLoggingInterceptor.Level.NONE
        }
    }
    
    fun provideSharedPreferences(app: Application): SharedPreferences {
        return app.getSharedPreferences("pref_dbj", Context.MODE_PRIVATE)
    }
    
    fun provideSessionManager(
        sharedPreferencesManager: SharedPreferencesManager,
        communalRepository: CommunalRepository,
        loginRepository: LoginRepository
    ): RefreshTokenUtil = RefreshTokenUtil(sharedPreferencesManager, communalRepository)
    
    fun provideSharedPreferencesManager(sharedPreferences: SharedPreferences): SharedPreferencesManager {
        return SharedPreferencesManager(sharedPreferences)
    }
    
    
    fun provideSignalrSportsSupportUtil(): SignalrSportsSupportUtil {
        return SignalrSportsSupportUtil()
    }
    
    fun provideSignalrHubClient(
        sharedPreferencesManager: SharedPreferencesManager
    ): SignalrHubClient {
        return SignalrHubClient(sharedPreferencesManager)
    }
    
    fun provideLoggingOkHttpClient(): OkHttpClient {
        return RetrofitFactory.createLoggingOkHttpBuilder("GN").build()
    }
    
    fun provideSportSettingPreferences(app: Application): SharedPreferences {
        // This is a separate file from pref_dbj, so keys stored here cannot collide with keys in
        // that file.
        return app.getSharedPreferences("sport_setting", Context.MODE_PRIVATE)
    }
}
