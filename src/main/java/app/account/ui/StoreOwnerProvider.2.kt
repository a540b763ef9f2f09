/*
 * Casts whatever the wrapped provider returns to ViewModelStoreOwner; a null or any other value
 * fails the cast with an exception.
 */
package app.account.ui

import androidx.lifecycle.ViewModelStoreOwner

class StoreOwnerProvider(private val provider: () -> Any?) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return provider() as ViewModelStoreOwner
    }
}
