/*
 * Picks a view model's creation extras: the supplied provider's result if a provider exists, else
 * the owner's default extras when it has a default factory, else empty extras.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class DialogCreationExtrasProvider(
	private val extrasProvider: (() -> Any)?,
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
	override fun invoke(): CreationExtras =
		extrasProvider?.invoke() as CreationExtras? ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
			?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
