/*
 * Supplies the inflater that BettingRecordFragment hands to its base class, inflating
 * FragmentTabsBinding without attaching it to the container.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentTabsBinding

object BettingRecordBindingInflater : (LayoutInflater, ViewGroup?) -> FragmentTabsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): FragmentTabsBinding =
        FragmentTabsBinding.inflate(inflater, container, false)
}
