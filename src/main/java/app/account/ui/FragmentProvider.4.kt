/*
 * Returns the fragment given at construction each time it is invoked.
 */
package app.account.ui

import androidx.fragment.app.Fragment

private class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
	override fun invoke() = fragment
}
