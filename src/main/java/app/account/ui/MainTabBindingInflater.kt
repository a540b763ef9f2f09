/*
 * Inflates FragmentTabsBinding for MainTabFragment without attaching it to the container, leaving
 * the attaching to the caller.
 */
package app.account.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import databinding.FragmentTabsBinding

object MainTabBindingInflater : (LayoutInflater, ViewGroup?) -> FragmentTabsBinding {
    override fun invoke(inflater: LayoutInflater, container: ViewGroup?): FragmentTabsBinding =
        FragmentTabsBinding.inflate(inflater, container, false)
}
