/*
 * Returns the owner's view model store, resolving the lazy owner on the first call.
 */
package app.account.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class DialogViewModelStoreProvider(
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
