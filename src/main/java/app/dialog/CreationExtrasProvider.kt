/*
 * Supplies view-model creation extras from the caller's producer if it returns any. Otherwise it
 * uses the owner's default extras, and falls back to CreationExtras.Empty.
 */
package app.dialog

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

internal class CreationExtrasProvider(
  private val extrasProducer: Function0<CreationExtras>?,
  private val viewModelLazy: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
  override fun invoke(): CreationExtras = extrasProducer?.invoke()
    ?: (viewModelLazy.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    ?: CreationExtras.Empty
}
