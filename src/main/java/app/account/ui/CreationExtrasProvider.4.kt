/*
 * Supplies CreationExtras for view model creation, preferring what the caller's producer returns
 * and otherwise using the default extras of the owner returned by r0_2.a.
 */
package app.account.ui

import androidx.fragment.app.r0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProvider(
        private val extrasProducer: (() -> CreationExtras)?,
        private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
        // A null producer, or a producer that returns null, falls through to the owner's defaults.
        if (extras != null) {
            return extras
        } else {
            val owner = r0_2.a(lazyOwner)
            // An owner without a default factory gets CreationExtras.Empty.
            return if (owner is HasDefaultViewModelProviderFactory)
                    owner.defaultViewModelCreationExtras
            else CreationExtras.Empty
        }
    }
}
