/*
 * Casts the producer's result to ViewModelStoreOwner; a null or other result makes the cast throw.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelStoreOwnerSupplier(
    private val producer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = producer() as ViewModelStoreOwner
}
