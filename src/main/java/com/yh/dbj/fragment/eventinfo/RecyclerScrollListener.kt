/*
 * Listens to a RecyclerView and, when scrolling stops at the top, resets the motion layout to its
 * start and asks the fragment to hide progress.
 */
package com.yh.dbj.fragment.eventinfo

import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentSportEventInfoBinding

internal class RecyclerScrollListener(
    private val binding: FragmentSportEventInfoBinding,
    private val fragment: SportEventInfoFragment
) : RecyclerView.OnScrollListener() {
    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        val isScrollTop = !recyclerView.canScrollVertically(-1)
        // canScrollVertically(1) must be true, so a list that fits entirely on screen never
        // triggers the reset.
        val hasScroll = recyclerView.canScrollVertically(1)
        // Once the list rests at its top, collapse the header again
        if (hasScroll && isScrollTop && newState == RecyclerView.SCROLL_STATE_IDLE) {
            binding.motionLayout.progress = 0f
            SportEventInfoFragment.hideProgress(fragment, binding.motionLayout)
        }
    }
}
