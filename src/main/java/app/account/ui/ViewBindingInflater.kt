/*
 * Inflates FragmentSportRecordBinding from the given inflater and parent without attaching it, so
 * it can serve as a binding-inflating function.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentSportRecordBinding

object ViewBindingInflater : (LayoutInflater, ViewGroup?) -> FragmentSportRecordBinding {
    override fun invoke(inflater: LayoutInflater, group: ViewGroup?): FragmentSportRecordBinding =
        FragmentSportRecordBinding.inflate(inflater, group, false)
}
