/*
 * Forwards Bundle.putBinder through a static JVM entry point; the binder may be null.
 */
package android.bridge

import android.os.Bundle
import android.os.IBinder

object BundleBinders {

    @JvmStatic
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) = bundle.putBinder(key, binder)
}
