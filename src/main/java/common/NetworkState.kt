/*
 * Reads connectivity through the application context on every access of the property, so no
 * earlier answer is kept.
 */
package common

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.yh.dbj.AppLifecycleManager

/** Whether the device has a working network connection now. */
object NetworkState {

    val isNetworkConnected: Boolean
        get() {
            val manager = AppLifecycleManager.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // No active network, or no capabilities reported for it, counts as offline.
            val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
}
