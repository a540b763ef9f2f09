/*
 * Callback that always triggers a refresh on the binding's refreshView, with no toggle check.
 */
package com.yh.dbj.fragment.eventinfo

import app.databinding.FragmentSportEventInfoBinding

/**
 * Simple refresh action
 * Triggers refresh
 */
class SimpleRefreshAction(
    private val binding: FragmentSportEventInfoBinding
) : () -> Unit {

    override fun invoke() {
        binding.refreshView.refresh()
    }
}
