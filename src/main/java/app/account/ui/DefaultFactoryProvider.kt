/*
 * Chooses the ViewModelProvider.Factory for a lazily resolved owner, so the owner is looked up
 * only when a ViewModel is actually requested.
 */
package app.account.ui

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class DefaultFactoryProvider(
    private val fragment: Fragment,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    /**
     * The cast yields null for owners without a default factory, which triggers the fallback
     * below.
     */
    override fun invoke(): ViewModelProvider.Factory {
        // owner 没有默认工厂时回退到 fragment 的默认工厂
        val owner = ownerLazy.value as? HasDefaultViewModelProviderFactory
        return owner?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
    }
}
