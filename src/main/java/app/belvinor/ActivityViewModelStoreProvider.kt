/*
 * Returns the activity's ViewModelStore, so ViewModels are scoped to the activity rather than the
 * fragment.
 */
package app.belvinor

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class ActivityViewModelStoreProvider(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
