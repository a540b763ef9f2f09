/*
 * Returns the fragment passed in at construction each time it is invoked.
 */
package app.account.ui

import androidx.fragment.app.Fragment

private class HostFragmentProvider(private val fragment: Fragment) : () -> Fragment {
	override fun invoke() = fragment
}
