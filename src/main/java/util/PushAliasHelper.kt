package util

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings

/**
 * The id the backend and the push service know this device by: Android's per-install ANDROID_ID,
 * sent with logins and registrations and used as the JPush alias.
 */
object PushAliasHelper {

    @JvmStatic
    @SuppressLint("HardwareIds")
    fun getDeviceId(context: Context): String =
        Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID) ?: ""

    /** JPush aliases allow letters, digits and _-@#$ only, which ANDROID_ID (hex) satisfies. */
    @JvmStatic
    fun getPushAlias(context: Context): String = getDeviceId(context)
}
