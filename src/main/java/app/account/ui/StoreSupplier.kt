package app.account.ui

import androidx.fragment.app.r0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class StoreSupplier(private val ownerLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelStore> {
    /**
     * The store comes from the owner when invoked, not when built.
     */
    override fun invoke(): ViewModelStore = r0_2.a(ownerLazy).viewModelStore
}
