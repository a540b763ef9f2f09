package com.yh.dbj.fragment.eventinfo

import app.res.ResourceIds
import app.databinding.FragmentSportEventInfoBinding

/**
 * Conditional refresh action
 * Refreshes only if toggle is checked
 */
class ConditionalRefreshAction(
    private val binding: FragmentSportEventInfoBinding
) : () -> Unit {

    override fun invoke() {
        // Nothing happens while this item is unchecked. Refreshing is left to refreshIfNeeded.
        if (binding.refreshView.findItem(ResourceIds.kt).isChecked()) {
            binding.refreshView.refreshIfNeeded()
        }
    }
}
