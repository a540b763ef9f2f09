/*
 * Returns the host activity's ViewModelStore, so ViewModels found through it belong to the
 * activity rather than to the fragment.
 */
package app.dialog

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore
import kotlin.jvm.functions.Function0

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
