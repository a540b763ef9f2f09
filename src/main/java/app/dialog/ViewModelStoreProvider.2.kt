/*
 * Returns the ViewModelStore of the owner obtained from ownerLazy, read at each call rather than
 * cached here.
 */
package app.dialog

import androidx.fragment.app.r0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.jvm.functions.Function0

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = r0_2.a(ownerLazy).viewModelStore
}
