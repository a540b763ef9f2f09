/*
 * Returns the ViewModelStore of the owner obtained by passing ownerLazy through r0_2.a.
 */
package app.account.ui

import androidx.fragment.app.r0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return r0_2.a(ownerLazy).viewModelStore
    }
}
