/*
 * Casts the provider's result to ViewModelStoreOwner; any other value, null included, throws.
 */
package app.account.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner =
        provider.invoke() as ViewModelStoreOwner
}
