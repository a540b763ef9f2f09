/*
 * Exposes network reachability as one app-wide LiveData<Int>: 1 after a network becomes available,
 * 0 after one is lost, and 0 at start. The system callback is registered only while the LiveData
 * has an active observer, and it writes back into the same singleton.
 */
package app.core

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkRequest
import androidx.lifecycle.LiveData
import com.yh.dbj.AppLifecycleManager

class NetworkLiveData private constructor() : LiveData<Int>() {

    companion object {
        fun getInstance(): NetworkLiveData {
            return SingletonHolder.instance
        }
    }

    override fun onActive() {
        super.onActive()
        connectivityManager.registerNetworkCallback(request, callback)
    }

    override fun onInactive() {
        super.onInactive()
        connectivityManager.unregisterNetworkCallback(callback)
    }

    class ConnectivityCallback : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            super.onAvailable(network)
            // Connectivity callbacks registered without a Handler do not run on the main thread,
            // which is why this uses postValue instead of setValue.
            getInstance().postValue(1)
        }
        override fun onLost(network: Network) {
            super.onLost(network)
            getInstance().postValue(0)
        }
    }

    private var callback: ConnectivityManager.NetworkCallback = ConnectivityCallback()
    private var request = NetworkRequest.Builder().build()
    private var connectivityManager =
        AppLifecycleManager.instance.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    private object SingletonHolder{
        /**
         * The JVM builds this on the first getInstance call. setValue needs the main thread, so
         * that first call must come from it.
         */
        val instance = NetworkLiveData().apply {
            setValue(0)
        }
    }
}
