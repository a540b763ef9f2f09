/*
 * Produces the ViewModelStoreOwner by calling the given producer on each invoke.
 */
package app.account.ui

import androidx.lifecycle.ViewModelStoreOwner

internal class StoreOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
