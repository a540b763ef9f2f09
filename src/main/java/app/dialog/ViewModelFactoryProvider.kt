/*
 * Picks the ViewModel factory when invoked: the owner's default factory if the owner provides one,
 * otherwise the fragment's. The lazy owner is resolved only at that point.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(fragment: Fragment, viewModelLazy: Lazy<ViewModelStoreOwner>) : Function0<ViewModelProvider.Factory> {
  private val fragment = fragment
  private val viewModelLazy = viewModelLazy
  override fun invoke(): ViewModelProvider.Factory = (viewModelLazy.value as? HasDefaultViewModelProviderFactory)
    ?.defaultViewModelProviderFactory
    ?: fragment.defaultViewModelProviderFactory
}
