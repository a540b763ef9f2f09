/*
 * Static JVM wrappers that store a Size or SizeF, either possibly null, in a Bundle under a key.
 */
package android.bridge

import android.os.Bundle
import android.util.Size
import android.util.SizeF

object BundleSizes {

    @JvmStatic
    fun putSize(bundle: Bundle, key: String, size: Size?) = bundle.putSize(key, size)

    @JvmStatic
    fun putSizeF(bundle: Bundle, key: String, sizeF: SizeF?) = bundle.putSizeF(key, sizeF)
}
