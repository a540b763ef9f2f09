/*
 * Casts the provider's result to a view model store owner; any other type throws
 * ClassCastException.
 */
package app.account.ui

import androidx.lifecycle.ViewModelStoreOwner

private class FragmentViewModelStoreOwnerProvider(
	private val storeOwnerProvider: () -> Any,
) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = storeOwnerProvider() as ViewModelStoreOwner
}
