/*
 * Loads more matches when the league list nears its end, except in the favorites group. It shows a
 * loading-more row, waits 500 ms, then records the page and reloads.
 */
package app.belvinor

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.yh.dbj.constant.sport.MatchGroup

import app.repository.EndlessScrollListener

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The cast fails for a null layout manager or one that is not a LinearLayoutManager.
 */
internal class LeagueEndlessScrollListener(private val fragment: SportFragment, layoutManager: RecyclerView.LayoutManager?) :
    EndlessScrollListener(layoutManager as LinearLayoutManager, true) {

    override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) {
        if (view == null || fragment.getMatchGroupValue() == MatchGroup.FAVORITE) return

        fragment.lifecycleScope.launch {
            // Posting defers the adapter change to the view's message queue, outside any layout or
            // scroll pass in progress.
            fragment.binding?.bannerBinding?.eventListLayout?.recyclerView?.post {
                fragment.leagueEventAdapter.setLoadingMore(true)
            }
            delay(500)
            fragment.setLoading(true)
            fragment.saveGameCount(page)
            fragment.reloadMatches()
        }
    }
}
