/*
 * Calls the given producer each time, so the ViewModelStoreOwner is looked up when needed rather
 * than fixed in advance.
 */
package app.dialog

import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class OwnerProvider(private val producer: Function0<ViewModelStoreOwner>) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = producer()
}
