/*
 * Always yields the fragment passed at construction.
 */
package app.account.ui

import androidx.fragment.app.Fragment

class HostFragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
