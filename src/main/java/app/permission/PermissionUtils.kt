package app.permission

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat

/**
 * Runtime-permission checks of the screens that save images (the deposit screen's QR codes on
 * Android 12L and older ask for WRITE_EXTERNAL_STORAGE first).
 */
object PermissionUtils {

    /** True when the app already holds [permission]. */
    @JvmStatic
    fun isGranted(context: Context, permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
