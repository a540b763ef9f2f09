/*
 * Supplies the fragment it wraps, unchanged, on every call.
 */
package app.dialog

import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0

class FragmentProvider(private val fragment: Fragment) : Function0<Fragment> {
    override fun invoke(): Fragment = fragment
}
