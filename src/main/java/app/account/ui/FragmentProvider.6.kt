/*
 * Wraps a fixed Fragment as a no-argument function that always returns that same instance.
 */
package app.account.ui

import androidx.fragment.app.Fragment

class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }

}
