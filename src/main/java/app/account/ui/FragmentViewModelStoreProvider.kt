/*
 * Gives the view model store of the owner, which is resolved lazily on the first call.
 */
package app.account.ui

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private class FragmentViewModelStoreProvider(
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {
	override fun invoke(): ViewModelStore = ownerLazy.value.viewModelStore
}
