/*
 * Runs app startup for the sport screens through InitializeRepository: the init URL,
 * customer-service contacts, default sport settings and the tally download, each returned as
 * LiveData or a flow. It also loads the object-storage configuration. A resource string chosen for
 * the app language is Base64-decoded, decrypted with AES/CTR using BaseSetting values and parsed
 * by Gson into OssData. The result is given the API host that answers first among the URLs for
 * that language and saved in SharedPreferencesManager. A companion flag shared by every instance
 * lets only one such refresh run at a time.
 */
package com.yh.dbj.sport.viewmodel

import android.content.res.Configuration
import android.util.Base64
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.OssData
import com.yh.dbj.bean.response.AppInit
import com.yh.dbj.data.repository.CommunalRepository
import com.yh.dbj.data.repository.InitializeRepository
import app.core.Resource
import app.core.Resource.ResourceStatus
import app.core.SharedPreferencesManager
import res.ResourceArrays
import app.res.ResourceIds2
import java.nio.charset.StandardCharsets
import java.util.Locale
import java.util.concurrent.CancellationException
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

class InitializeViewModel(
    private val initializeRepository: InitializeRepository,
    private val communalRepository: CommunalRepository,
    private val sharedPreferencesManager: SharedPreferencesManager,
    private val baseSetting: BaseSetting
) : ViewModel() {
    companion object {
        @Volatile
        private var ossDataRefreshing = false
    }

    suspend fun getInitializeUrlResource() = withContext(Dispatchers.IO) {
        initializeRepository.getInitializeUrl()
    }

    /**
     * Emits the stored value once if one exists, and emits nothing otherwise.
     * Then, after [delay] ms, the configuration is read again from object storage (the resource's
     * encrypted string) with the API host that answers the speed test first, and stored for the next
     * start. Without a stored value the fresh one is emitted, or null when it could not be had, so the
     * splash shows the failure and asks again; one refresh runs at a time.
     */
    fun getOssData(delay: Long): LiveData<OssData?> = liveData(Dispatchers.IO) {
        val stored = sharedPreferencesManager.ossData
        stored?.let { emit(it) }
        // The check and set happen together under the Companion lock, so of two concurrent callers
        // only one sees false and takes the refresh.
        val acquired = synchronized(Companion) {
            if (ossDataRefreshing) false else { ossDataRefreshing = true; true }
        }
        // Without this null, a caller that has no stored value and loses the race would never
        // emit, and its observer would wait forever.
        if (!acquired) {
            if (stored == null) emit(null)
            return@liveData
        }
        val fresh = try {
            kotlinx.coroutines.delay(delay)
            // Any failure while decoding, decrypting or parsing throws into the catch below and
            // makes fresh null.
            val ossData = Gson().fromJson(decryptOssData(getOssStringByLocale()), OssData::class.java)
            val fastestApiUrl = getFastestDomain(getOssUrlListByLocale())
            // Saving needs both a parsed value and a responding host. If every host fails, nothing
            // is saved and the earlier stored value stays.
            if (ossData != null && fastestApiUrl != null) {
                ossData.apiUrlFastest = fastestApiUrl
                ossData.apiDomainFastest = fastestApiUrl
                sharedPreferencesManager.setOssData(ossData)
                ossData
            } else {
                null
            }
        } catch (e: Exception) {
            null
        } finally {
            // The flag is reset even on exception or cancellation; otherwise no later refresh
            // could start while the process lives.
            ossDataRefreshing = false
        }
        // When a stored value was already emitted, the fresh one is only saved, so the observer
        // gets exactly one value.
        if (stored == null) emit(fresh)
    }

    private fun decryptOssData(encryptData: String): String {
        val secretKey =
            SecretKeySpec(
                baseSetting.ossDecryptKey.toByteArray(StandardCharsets.UTF_8),
                "AES"
            )
        val ivParameterSpec =
            IvParameterSpec(baseSetting.ossFecryptIv.toByteArray(StandardCharsets.UTF_8))
        // CTR needs no padding, so the plaintext is as long as the decoded bytes. The key bytes
        // must be 16, 24 or 32 long and the IV 16 long, or init throws.
        val cipher = Cipher.getInstance("AES/CTR/NoPadding")
        cipher.init(Cipher.DECRYPT_MODE, secretKey, ivParameterSpec)
        val encryptedBytes = Base64.decode(encryptData, Base64.DEFAULT)
        val decryptedBytes = cipher.doFinal(encryptedBytes)
        // Uses the platform default charset to turn the bytes back into JSON text.
        return String(decryptedBytes)
    }


    /**
     * Starts one child request per URL and keeps the first that returns without throwing. An empty
     * list, or one where every request fails, gives null.
     */
    private suspend fun getFastestDomain(apiUrls: List<String>): String? {
        var fastestApiUrl: String? = null
        try {
            coroutineScope {
                for (apiUrl in apiUrls) {
                    launch {
                        try {
                            // The response is ignored: only whether the call finishes without an
                            // exception matters.
                            communalRepository.getValues("${apiUrl}/Values/1")
                            runBlocking {
                                if (fastestApiUrl == null) {
                                    fastestApiUrl = apiUrl
                                    // The first domain to answer stops all other requests
                                    this@coroutineScope.cancel(CancellationException())
                                }
                            }
                        } catch (e: Exception) {
                            // A domain that fails to answer is skipped
                        }

                    }
                }
            }
        } catch (e: CancellationException) {
            // Thrown once the fastest domain has been found
        }
        return fastestApiUrl
    }

    fun getAppInit() = flow<Resource<AppInit>> {
        val res = initializeRepository.getInitializeUrl()
        val res2 = initializeRepository.getCustomerService()
        // Success needs both calls to succeed with data. Otherwise the error carries the first
        // call's message if it errored, else the second's, falling back to the first's or empty.
        if (res.status == ResourceStatus.SUCCESS && res2.status == ResourceStatus.SUCCESS && res.data != null && res2.data != null) {
            emit(Resource.success(AppInit(res.data!!, res2.data!!)))
        } else if (res.status == ResourceStatus.ERROR) emit(Resource.error(res.message!!))
        else emit(Resource.error(res2.message ?: res.message.orEmpty()))
    }.flowOn(Dispatchers.IO).asLiveData(viewModelScope.coroutineContext)

    /**
     * A getter, so each read builds a new LiveData and a new request; observe one instance instead
     * of reading twice.
     */
    val initializeUrl get() = liveData(viewModelScope.coroutineContext) {
        val result = initializeRepository.getInitializeUrl()
        emit(result)
    }

    val defaultSportSetting get() = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO) {
            initializeRepository.getDefaultSportSetting()
        }
        emit(result)
    }

    /** The customer-service contacts, fetched on each read as [getCustomerService]. */
    internal val customerService get() = getCustomerService()

    fun getCustomerService() = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO) {
            initializeRepository.getCustomerService()
        }
        emit(result)
    }

    /**
     * Each call starts a fresh downloadTally for the given agent code when observed.
     */
    fun requestInitialize(agentCode: String) = liveData(viewModelScope.coroutineContext) {
        val result = withContext(Dispatchers.IO) {
            initializeRepository.downloadTally(agentCode)
        }
        emit(result)
    }

    /**
     * Overrides the locale in a copy of the configuration, so the string comes from the app
     * language's resources and not the device's. Its Base64-decoded text is the payload that
     * decryptOssData decodes again.
     */
    private fun getOssStringByLocale() = Configuration(AppLifecycleManager.context.resources.configuration).apply {
        setLocale(Locale(AppLifecycleManager.locale.appLang))
    }.let {
        AppLifecycleManager.context.createConfigurationContext(it).resources.getString(
            ResourceIds2.ossString
        )
    }.let { Base64.decode(it, Base64.DEFAULT) }.let { String(it) }

    private fun getOssUrlListByLocale() = mutableListOf<String>().apply {
        addAll(
            Configuration(AppLifecycleManager.context.resources.configuration).apply {
                setLocale(Locale(AppLifecycleManager.locale.appLang))
            }.let {
                AppLifecycleManager.context.createConfigurationContext(it).resources.getStringArray(
                    ResourceArrays.apiUrls
                ).asList()
            }.asSequence().map {
                // Each array entry is stored Base64-encoded and is decoded here into a host URL.
                String(Base64.decode(it, Base64.DEFAULT))
            }.toList()
        )
    }
}
