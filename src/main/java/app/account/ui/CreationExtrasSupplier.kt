/*
 * Supplies CreationExtras for a ViewModel lookup, preferring the caller's producer and otherwise
 * the lazily resolved owner's default extras.
 */
package app.account.ui

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasSupplier(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // With a producer present, the owner is never resolved by this call.
        extrasProducer?.let { return it() }
        // 没有自定义 extras 时取 owner 的默认 extras，否则为空
        return (ownerLazy.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
