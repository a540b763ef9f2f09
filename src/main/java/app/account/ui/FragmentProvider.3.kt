/*
 * Returns the same fragment it was constructed with on every call.
 */
package app.account.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
