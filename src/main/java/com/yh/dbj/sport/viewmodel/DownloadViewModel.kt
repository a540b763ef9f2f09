/*
 * Downloads a file through Retrofit and hands the response body to observers as LiveData, while a
 * network interceptor reports progress. Each call builds its own OkHttp client carrying the given
 * listener, takes the fastest API domain from stored OSS data as the base URL, and emits null when
 * that domain is missing or the request throws.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import app.core.ProgressInterceptor
import app.core.SharedPreferencesManager
import okhttp3.logging.HttpLoggingInterceptor
import com.yh.dbj.bean.ProgressResponseBody
import com.yh.dbj.data.remote.api.service.general.DownloadService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.ResponseBody
import retrofit2.Retrofit
import java.util.concurrent.TimeUnit

class DownloadViewModel(private val interceptor: HttpLoggingInterceptor, private val sharedPreferencesManager: SharedPreferencesManager): ViewModel() {
    fun download(url: String, progressListener: ProgressResponseBody.ProgressListener?): LiveData<ResponseBody?> {
        // The 100-second read timeout leaves room for long bodies.
        val httpClient = OkHttpClient.Builder()
                .addInterceptor(interceptor)
                .addNetworkInterceptor(ProgressInterceptor(progressListener))
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(100, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS)
                .build()
        // The block starts when the LiveData is observed and is cancelled with viewModelScope.
        return liveData(viewModelScope.coroutineContext) {
            val apiDomainFast = sharedPreferencesManager.getOssData()?.apiDomainFastest
            if (apiDomainFast.isNullOrEmpty()) {
                emit(null)
            } else {
                val downloadRetrofit = Retrofit.Builder()
                        .baseUrl(apiDomainFast)
                        .client(httpClient)
                        .build()
                val downloadService = downloadRetrofit.create(DownloadService::class.java)
                try {
                    // The request runs on the IO dispatcher, and the result is emitted back in the
                    // LiveData context.
                    emit(withContext(Dispatchers.IO) {
                        return@withContext downloadService.downloadFile(url)
                    })
                } catch (e: Exception) {
                    // Observers get the same null as for a missing domain, so the two failures
                    // look alike.
                    emit(null)
                    e.printStackTrace()
                }
            }
        }

    }
}
