/*
 * Requests an IpResponse from the remote source and exposes it as LiveData wrapped in Resource.
 * Any exception becomes an error Resource whose localized message depends on the exception type
 * and on the current network state. The liveData builder runs in the ViewModel's coroutine
 * context, so the request is cancelled when the ViewModel is cleared.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.yh.dbj.AppContextHolder
import com.yh.dbj.bean.response.IpResponse
import com.yh.dbj.data.remote.source.IpRemoteSource
import app.core.NetworkLiveData
import app.core.Resource
import app.res.ResourceIds2
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException

class IpViewModel(
    private val ipRemoteSource: IpRemoteSource,
) : ViewModel() {

    /**
     * Each call builds a new LiveData, so each call starts its own request once that LiveData
     * becomes active.
     */
    fun get(): LiveData<Resource<IpResponse>> =
        liveData(context = viewModelScope.coroutineContext) {
            try {
                val response = ipRemoteSource.get()
                emit(Resource.success(response))
            } catch (e: Exception) {
                // A network state of 0 means there is no connection at all
                val msg =
                    if (NetworkLiveData.getInstance().value != 0) {
                        // Timeouts and refused connections give the same networkError message as
                        // the no-connection case.
                        if (e is SocketTimeoutException || e is ConnectException) {
                            AppContextHolder.getContext().getString(ResourceIds2.networkError)
                        } else if (e is UnknownHostException) {
                            AppContextHolder.getContext().getString(ResourceIds2.unknownHostError)
                        } else {
                            // Any other exception with a live connection falls back to the generic
                            // request error.
                            AppContextHolder.getContext().getString(ResourceIds2.requestError)
                        }
                    } else {
                        AppContextHolder.getContext().getString(ResourceIds2.networkError)
                    }
                emit(Resource.error(msg))
            }
        }
}
