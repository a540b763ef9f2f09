package app.account.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Returns the viewModelStore of the owner that viewModelLazy holds.
 */
class ViewModelStoreProvider(private val viewModelLazy: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke() = viewModelLazy.value.viewModelStore
}
