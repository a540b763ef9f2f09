/*
 * Casts the provider's result to a store owner, throwing ClassCastException for any other type.
 */
package app.account.ui

import androidx.lifecycle.ViewModelStoreOwner

private class DialogViewModelStoreOwnerProvider(
	private val storeOwnerProvider: () -> Any,
) : () -> ViewModelStoreOwner {
	override fun invoke(): ViewModelStoreOwner = storeOwnerProvider() as ViewModelStoreOwner
}
