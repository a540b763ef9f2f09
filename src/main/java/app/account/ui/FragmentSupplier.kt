/*
 * Hands back the wrapped fragment each time it is invoked.
 */
package app.account.ui

import androidx.fragment.app.Fragment

class FragmentSupplier(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
