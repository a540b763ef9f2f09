package app.account.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.r0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class FactoryProvider(private val fragment: Fragment, private val lazyOwner: Lazy<ViewModelStoreOwner>) :
        () -> ViewModelProvider.Factory {
    /**
     * Prefers the owner's default factory. If the owner has none, falls back to the fragment's own
     * default factory.
     */
    override fun invoke(): ViewModelProvider.Factory {
        val owner = r0_2.a(lazyOwner)
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            fragment.defaultViewModelProviderFactory
        }
    }
}
