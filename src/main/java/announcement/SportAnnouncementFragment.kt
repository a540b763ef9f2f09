/*
 * Shows sport announcements in a RecyclerView under a row of per-platform tabs. sportViewModel is
 * the shared state: onCreate builds it for platform, observeForwardGame replaces it with the GO
 * one, and each tab click swaps it to that tab's platform. observeAnnouncements reads whichever
 * view model is current when it runs, so a swap must come before a reload. onViewCreated fixes the
 * order: set up tabs and list, observe forwardGame, then mark the initial tab.
 */
package announcement

import android.os.Bundle
import android.view.View
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import announcement.adapter.AnnouncementAdapter
import app.databinding.AnnouncementBinding
import app.repository.EndlessScrollListener
import app.repository.SportViewModel2
import app.res.ResourceIds2
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.constant.Constant.DEFAULT_SPORT_PLATFORM
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.SupportedLocale
import com.yh.dbj.fragment.bulletin.widget.SportCategoryTab
import kotlinx.coroutines.launch

/**
 * The base class receives this lambda to build the view; false means the root is not attached to
 * container here.
 */
class SportAnnouncementFragment : Hilt_SportAnnouncementFragment({ inflater, container ->
    AnnouncementBinding.inflate(inflater, container, false)
}) {

    // Reassigned on every platform switch, so anything that reads it must run after onCreate.
    lateinit var sportViewModel: SportViewModel2
    lateinit var scrollListener: EndlessScrollListener
    // Created with the fragment, so it outlives each view and keeps its items until
    // observeAnnouncements clears them.
    val adapter = AnnouncementAdapter()
    // Decides the view model built in onCreate and the tab selectInitialTab marks; tab clicks pass
    // their own platform and leave this field unchanged.
    var platform = DEFAULT_SPORT_PLATFORM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        sportViewModel = SportViewModelImplFactory.getViewModel(this, platform)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.setupRecyclerView()
        this.observeForwardGame()
        this.selectInitialTab()
    }

    // Only FB, GO and PANDA map to a tab; any other platform leaves every tab unselected.
    fun selectInitialTab() {
        when (platform) {
            SportPlatform.FB -> binding?.eSportMessageTab?.isSelect = true
            SportPlatform.GO -> binding?.goSportMessageTab?.isSelect = true
            SportPlatform.PANDA -> binding?.obSportMessageTab?.isSelect = true
            else -> Unit
        }
    }

    // A tab whose platform has show false is hidden and never gets text or a click handler.
    fun updateTabVisibility() {
        binding?.apply {
            if (SportPlatform.FB.show) {
                setupTab(eSportMessageTab, ResourceIds2.eSportTabTitle, SportPlatform.FB)
                eSportMessageTab.visibility = View.VISIBLE
            } else eSportMessageTab.visibility = View.GONE

            if (SportPlatform.PANDA.show) {
                setupTab(obSportMessageTab, ResourceIds2.obSportTabTitle, SportPlatform.PANDA)
                obSportMessageTab.visibility = View.VISIBLE
            } else obSportMessageTab.visibility = View.GONE

            // The GO tab is only visible for the Chinese locale.
            if (SportPlatform.GO.show) {
                setupTab(goSportMessageTab, ResourceIds2.goSportTabTitle, SportPlatform.GO)
                goSportMessageTab.visibility = if (AppLifecycleManager.currentLocale === SupportedLocale.ZH) View.VISIBLE else View.GONE
            } else {
                goSportMessageTab.visibility = View.GONE
            }
        }
    }

    // The tab starts deselected; it becomes selected only through selectInitialTab or a click.
    fun setupTab(tabView: SportCategoryTab, textResId: Int, platform: SportPlatform) {
        tabView.text = requireContext().getString(textResId)
        tabView.isSelect = false
        tabView.setOnClickListener {
            // A click on an already-selected tab skips the view model swap but still reloads
            // below.
            if (!tabView.isSelected) {
                tabView.isSelect = true
                // Clears the selection on every other SportCategoryTab in the container, so only
                // the clicked one among them stays selected.
                binding?.tabContainer?.let { container ->
                    container.children.forEach { child ->
                        if (child !== tabView && child is SportCategoryTab) {
                            child.isSelect = false
                        }
                    }
                }
                // Must precede observeAnnouncements so the reload reads this platform's data.
                createViewModel(platform)
            }
            observeAnnouncements()
        }
    }

    private fun setupRecyclerView() {
        // Tabs are configured here so selectInitialTab, called later in onViewCreated, finds them
        // ready.
        updateTabVisibility()
        binding?.recyclerView?.apply {
            val layoutManager = LinearLayoutManager(requireContext())
            this.layoutManager = layoutManager
            this.adapter = this@SportAnnouncementFragment.adapter

            // onLoadMore is empty, so reaching the end of the list requests nothing further.
            scrollListener = object : EndlessScrollListener(layoutManager) {
                override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView?) = Unit
            }

            addOnScrollListener(scrollListener)
        }
    }

    private fun observeForwardGame() {
        // Replaces the onCreate view model with the GO one, so forwardGame below comes from GO.
        createViewModel(SportPlatform.GO)
        // Already set when onViewCreated runs; the observer is tied to the view lifecycle and
        // removed when the view is destroyed.
        viewLifecycleOwnerLiveData.value?.let {
            sportViewModel.forwardGame().observe(it) { observeAnnouncements() }
        }
    }

    fun observeAnnouncements() {
        val state = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            // The block restarts each time the view reaches STARTED and is cancelled when it drops
            // below, so returning to the screen fetches again.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(state) {
                sportViewModel.getFilterBasketballAndSoccerBulletinAnnouncement().let { response ->
                    adapter.clear()
                    adapter.add(response.data)
                    // Returns to the top so new results are not shown at the old scroll offset.
                    binding?.recyclerView?.scrollToPosition(0)
                }
            }
        }
    }

    fun createViewModel(platform: SportPlatform) {
        sportViewModel = SportViewModelImplFactory.getViewModel(this, platform)
    }

    companion object {
        /**
         * Supplies an empty Bundle, so arguments is non-null though it carries no values.
         */
        fun newInstance(): SportAnnouncementFragment {
            return SportAnnouncementFragment().apply {
                arguments = Bundle()
            }
        }
    }
}
