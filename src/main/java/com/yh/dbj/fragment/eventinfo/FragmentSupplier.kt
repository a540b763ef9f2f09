/*
 * Returns the same fragment it was given on every call.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.fragment.app.Fragment

internal class FragmentSupplier(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
