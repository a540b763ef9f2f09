/*
 * Returns the lazily resolved owner's view-model store, resolving the owner on the first call.
 */
package app.dialog

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val viewModelLazy: Lazy<ViewModelStoreOwner>) :  Function0<ViewModelStore> {
  override fun invoke(): ViewModelStore = viewModelLazy.value.viewModelStore
}
