/*
 * Picks the view model factory: the default factory of r0_2.a(lazy)'s result when that implements
 * HasDefaultViewModelProviderFactory, otherwise the fragment's own default factory.
 */
package app.account.ui

import androidx.fragment.app.Fragment
import androidx.fragment.app.r0_2
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProvider(
    private val fragment: Fragment,
    private val lazy: Lazy<*>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        (r0_2.a(lazy).let { it as? HasDefaultViewModelProviderFactory }?.defaultViewModelProviderFactory)
            ?: fragment.defaultViewModelProviderFactory
}
