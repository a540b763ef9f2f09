/*
 * Returns the view model store of r0_2.a(lazy)'s result on each call.
 */
package app.account.ui

import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(private val lazy: Lazy<*>) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore =
        androidx.fragment.app.r0_2.a(lazy).viewModelStore
}
