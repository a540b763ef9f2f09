/*
 * Calls the given provider and casts its result to ViewModelStoreOwner; null or another type makes
 * the cast throw.
 */
package app.account.ui

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke() = provider() as ViewModelStoreOwner
}
