/*
 * Returns the viewModelStore of the owner that r0_2.a gives for the lazy holder, read again on
 * each call.
 */
package app.account.ui

import androidx.fragment.app.r0_2
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val lazyOwner: Lazy<ViewModelStoreOwner>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        val owner = r0_2.a(lazyOwner)
        return owner.viewModelStore
    }
}
