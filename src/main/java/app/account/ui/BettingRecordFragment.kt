/*
 * Shows a tab strip over a ViewPager2 of betting record pages, one page for each BettingRecordPage
 * entry chosen in newInstance. newInstance sets sportPlatform, comeFromSport and pages directly on
 * the instance. onViewCreated then builds the pager from pages: the adapter creates a
 * BettingReportFragment for a page with no platform and a SportRecordFragment for the others, and
 * configureTab gives each tab its title. After the mediator attaches, each tab's text moves into a
 * BettingRecordTab custom view, and BettingRecordTabListener keeps that view's selected look in
 * step with the tab. The pager starts on the page of the entry platform, or on the first page.
 */
package app.account.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import app.res.StringIds
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.constant.BettingRecordPage
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.view.BettingRecordTab
import databinding.FragmentTabsBinding

class BettingRecordFragment : Hilt_BettingRecordFragment(BettingRecordBindingInflater) {
    /**
     * Platform the fragment was opened from; when set, it hides the service icon and picks the
     * starting tab.
     */
    private var sportPlatform: SportPlatform? = null
    /**
     * Holds the same value as sportPlatform at creation and is passed on to every
     * SportRecordFragment page.
     */
    private var comeFromSport: SportPlatform? = null
    /**
     * Pages in tab order; only newInstance fills this list, and it is empty for an instance
     * created any other way.
     */
    private var pages: List<BettingRecordPage> = emptyList()
    /**
     * Finishes the host activity on back and returns true.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Listeners are set first; setupViewPager may then hide the service icon when a platform
        // is set.
        setupClickListeners()
        setupViewPager()
    }

    private fun setupClickListeners() {
        binding?.ivService?.setOnClickListener(serviceClickListener)
    }

    private fun setupViewPager() {
        if (sportPlatform != null) {
            binding?.ivService?.visibility = View.GONE
        }
        // The adapter must be set before TabLayoutMediator.attach, which fails on a ViewPager2
        // that has no adapter.
        bettingRecordPagerAdapter = BettingRecordPagerAdapter(this)
        binding?.viewPager?.apply {
            // With swiping off, pages change only through tab selection; with saving off, the
            // pager does not restore its own page state.
            isUserInputEnabled = false
            isSaveEnabled = false
            adapter = bettingRecordPagerAdapter
        }
        binding?.let {
            // Attaching creates one tab per page and calls configureTab for each, so the tab texts
            // exist before the loop below reads them.
            TabLayoutMediator(
                it.tabLayout,
                it.viewPager
            ) { tab, position -> configureTab(this, tab, position) }.attach()
        }
        // Must run after attach, because only then are there tabs whose text can be copied into
        // the custom views.
        repeat(bettingRecordPagerAdapter.itemCount) {
            val tabAt = binding?.tabLayout?.getTabAt(it)
            val itemView = BettingRecordTab(requireContext())
            itemView.setText("${tabAt?.text}")
            tabAt?.customView = itemView
        }
        // From here on, selection changes switch the custom views' selected look on and off.
        binding?.tabLayout?.addOnTabSelectedListener(BettingRecordTabListener())
        // Falls back to the first tab when no page belongs to the platform
        val index = if (sportPlatform == null) 0 else pages.indexOfFirst { it.sportPlatform != null && it.sportPlatform == sportPlatform }
            .let { if (it < 0) 0 else it }
        (binding?.tabLayout?.getTabAt(index)?.customView as BettingRecordTab?)?.setSelect(true)
        // Example: with pages [X, Y] and the fragment opened from Y, index is 1; moving the pager
        // there makes the listener unselect tab 0. For index 0 the tab is already selected and no
        // listener call follows, which is why the custom view is marked selected by hand above.
        binding?.viewPager?.currentItem = index
    }

    /**
     * Assigned in setupViewPager before any use; reading it earlier throws.
     */
    private lateinit var bettingRecordPagerAdapter: BettingRecordPagerAdapter

    /**
     * An inner class, so it reads the fragment's pages and comeFromSport directly.
     */
    private inner class BettingRecordPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
        val fragments = arrayListOf<Fragment>()
        override fun containsItem(itemId: Long): Boolean = false

        /**
         * A page with no platform gets the report page; a page with a platform gets a
         * SportRecordFragment for that platform, along with comeFromSport and true. Each created
         * fragment is also kept in fragments.
         */
        override fun createFragment(position: Int): Fragment {
            val sportPlatform = pages[position].sportPlatform
            return if (sportPlatform == null) {
                BettingReportFragment.newInstance()
            } else {
                SportRecordFragment.newInstance(sportPlatform, comeFromSport, true)
            }.also {
                fragments += it
            }
        }

        override fun getItemCount(): Int = pages.size
    }

    /**
     * Acts only when the clicked view is the current ivService, and then opens
     * CustomServiceActivity with the argument "0".
     */
    private val serviceClickListener = View.OnClickListener { v: View ->
        when (v) {
            binding?.ivService -> {
                startActivity(CustomServiceActivity.newIntent(requireContext(), "0"))
            }
        }
    }

    companion object {

        /**
         * Platform pages get their platform's betting record name, PAGE_GAME gets the game record
         * title, and any other page without a platform gets empty text. position indexes
         * fragment.pages, so it must be below pages.size.
         */
        fun configureTab(fragment: BettingRecordFragment, tab: TabLayout.Tab, position: Int) {
            tab.text =
                if (fragment.pages[position].sportPlatform != null) {
                    fragment.getString(fragment.pages[position].sportPlatform?.bettingRecordPlatformNameStringId ?: 0)
                } else {
                    when (fragment.pages[position]) {
                        BettingRecordPage.PAGE_GAME -> {
                            fragment.getString(StringIds.gameRecordTitle)
                        }
                        else -> {
                            ""
                        }
                    }
                }
        }

        /**
         * State goes into fields, not into the empty arguments Bundle. With no platform, the list
         * keeps pages without a platform plus the platforms flagged bettingRecordShow, in entry
         * order. With a platform, only the shown platform pages stay, so PAGE_GAME is dropped.
         */
        fun newInstance(comeFromSport: SportPlatform? = null): BettingRecordFragment =
            BettingRecordFragment().apply {
                this.sportPlatform = comeFromSport
                this.comeFromSport = comeFromSport
                pages = if (comeFromSport == null) {
                    BettingRecordPage.entries.filter { it.sportPlatform == null || it.sportPlatform?.bettingRecordShow == true }
                } else {
                    BettingRecordPage.entries.filter { it.sportPlatform?.bettingRecordShow == true }
                }
                arguments = Bundle()
            }
    }
}
