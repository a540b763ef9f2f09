/*
 * Resolves creation extras in order: the provider's result if a provider is set, then the default
 * extras of an owner with a default factory, then empty extras.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private class FragmentCreationExtrasProvider(
	private val extrasProvider: (() -> Any)?,
	private val ownerLazy: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
	override fun invoke(): CreationExtras =
		extrasProvider?.invoke() as CreationExtras? ?: (ownerLazy.value as? HasDefaultViewModelProviderFactory)
			?.defaultViewModelCreationExtras ?: CreationExtras.Empty
}
