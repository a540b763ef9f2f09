/*
 * Shows four tabbed pages for one sports event. The event and platform are read from the launching
 * intent, and the sport type then picks a soccer set or a general set of pages. The tabs are
 * titled and wired to a ViewPager2 through TabLayoutMediator. The adapter builds each page anew by
 * position using the same sport test, while the fragments list supplies only the page count here.
 * A tab listener swaps each tab's text style between selected and normal, and readIntentExtras
 * must run before initViews because the page choice and factories read both fields.
 */
package com.yh.dbj

import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import daltatia.AnalyzeFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.SportType
import app.databinding.MoreDataAnalyzeBinding
import app.eventinfo.news.BasketballNewsFragment
import football.analysis.ui.FootballAnalysisFragment
import app.livedetail.LiveDetailFragment
import app.res.LayoutIds
import app.res.ResourceIds2
import app.res.StyleIds
import soccerfirsttab.SoccerFirstTabFragment
import soccersecondtab.SoccerSecondTabFragment
import sportfirsttab.SportFirstTabFragment
import sportsecondtab.SportSecondTabFragment

class MoreDataAnalyzeActivity : BaseActivity() {
    private lateinit var binding: MoreDataAnalyzeBinding
    private lateinit var tabTitle: Array<String>

    private var event: Event? = null
    private var sportPlatform: SportPlatform? = null
    private var pagerAdapter: TabPagerAdapter? = null
    /**
     * Holds four fragments after initViews, in page order; getItemCount reads its size, but the
     * displayed pages come from newPage instead.
     */
    val fragments = ArrayList<Fragment>()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        readIntentExtras()
        initViews()
    }

    fun readIntentExtras() {
        // The casts to non-null types throw if an extra is missing or has another type, so once
        // this returns both fields hold values.
        event = intent.getSerializableExtra("KEY_EVENT") as Event
        sportPlatform = intent.getSerializableExtra("KEY_SPORT_PLATFORM") as SportPlatform
    }

    private fun initViews() {
        binding = MoreDataAnalyzeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A missing sport type counts as soccer; for example, a basketball event falls to the else
        // branch. The add order fixes positions 0 to 3 and matches newPage.
        if (event?.sportType == null || event?.sportType == SportType.SOCCER) {
            fragments.add(SoccerFirstTabFragment.newInstance(event, sportPlatform))
            fragments.add(SoccerSecondTabFragment.newInstance(event, sportPlatform))
            fragments.add(
                FootballAnalysisFragment.newInstance(event!!, sportPlatform!!)
            )
            fragments.add(LiveDetailFragment.newInstance(event, sportPlatform))
        } else {
            fragments
                .add(
                    SportFirstTabFragment.newInstance(
                        event,
                        sportPlatform
                    )
                )
            fragments
                .add(
                    SportSecondTabFragment.newInstance(
                        event, sportPlatform
                    )
                )
            fragments
                .add(
                    AnalyzeFragment.newInstance(
                        event!!,
                        sportPlatform!!
                    )
                )
            fragments
                .add(
                    BasketballNewsFragment.newInstance(
                        event, sportPlatform
                    )
                )
        }

        // There is one title per page, looked up by position in the mediator callback, so this
        // must have as many entries as fragments or indexing fails.
        tabTitle = arrayOf(
            getString(ResourceIds2.firstTabTitle),
            getString(ResourceIds2.secondTabTitle),
            getString(ResourceIds2.thirdTabTitle),
            getString(ResourceIds2.fourthTabTitle),
        )

        // This runs after tabTitle is assigned because attach() immediately calls the title
        // callback for every page.
        setupViewPager()

        binding.backButton.setOnClickListener {
            onBackPressed()
        }
    }
    /**
     * This needs binding and tabTitle to be initialised first; initViews calls it once.
     */
    fun setupViewPager() {
        /** 初始化 Adapter 并绑定给 ViewPager2：  */
        pagerAdapter = TabPagerAdapter(this)
        binding.viewPager.adapter = pagerAdapter

        // 关联 TabLayout 与 ViewPager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab: TabLayout.Tab, position: Int ->
            tab.text = tabTitle[position]
        }.attach()

        // 设置默认选中的 Tab
        binding.tabLayout.getTabAt(0)?.setCustomView(LayoutIds.tabItem)
        // Tab 0 is already selected before the listener is added, so onTabSelected never fires for
        // it at start; its custom view and selected style are applied by hand here.
        val tab = binding.tabLayout.getTabAt(0)
        // The safe calls skip styling if the tab or its text1 view is absent.
        tab?.customView?.findViewById<TextView>(android.R.id.text1)
            ?.setTextAppearance(StyleIds.tabTextSelected)
        // From here on, every selection change restyles both the old tab and the new one.
        binding.tabLayout.addOnTabSelectedListener(createTabSelectedListener())
    }

    fun createTabSelectedListener(): TabLayout.OnTabSelectedListener {
        return object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                // Tabs other than 0 start without a custom view. The layout is installed on first
                // use so that text1 exists before it is styled; onTabUnselected does the same.
                if (tab.customView == null) {
                    tab.setCustomView(LayoutIds.tabItem)
                }
                tab.customView!!.findViewById<TextView>(android.R.id.text1)
                    .setTextAppearance(StyleIds.tabTextSelected)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (tab == null) {
                    return
                }
                if (tab.customView == null) {
                    tab.setCustomView(LayoutIds.tabItem)
                }
                tab.customView!!.findViewById<TextView>(android.R.id.text1)
                    .setTextAppearance(StyleIds.tabTextNormal)
            }

            /**
             * Reselecting a tab keeps its selected style unchanged.
             */
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        }
    }

    /** 内部类：FragmentStateAdapter 适配器  */
    inner class TabPagerAdapter(activity: FragmentActivity) :
        FragmentStateAdapter(activity) {

        /** 每页对应不同的 Fragment  */
        override fun createFragment(position: Int): Fragment {
            // Builds a fresh page each time, in the same order the pages were added in initViews.
            return newPage(position)
        }

        /**
         * This repeats the sport test from initViews so that each position yields the same kind of
         * page. Any position above 2 takes the last branch. For example, a non-soccer event at
         * position 2 gets AnalyzeFragment, and at position 3 it gets BasketballNewsFragment.
         */
        private fun newPage(position: Int): Fragment {
            val soccer = event?.sportType == null || event?.sportType == SportType.SOCCER
            return when (position) {
                0 -> if (soccer) SoccerFirstTabFragment.newInstance(event, sportPlatform)
                else SportFirstTabFragment.newInstance(event, sportPlatform)
                1 -> if (soccer) SoccerSecondTabFragment.newInstance(event, sportPlatform)
                else SportSecondTabFragment.newInstance(event, sportPlatform)
                2 -> if (soccer) FootballAnalysisFragment.newInstance(event!!, sportPlatform!!)
                else AnalyzeFragment.newInstance(event!!, sportPlatform!!)
                else -> if (soccer) LiveDetailFragment.newInstance(event, sportPlatform)
                else BasketballNewsFragment.newInstance(event, sportPlatform)
            }
        }
        /**
         * This is always 4 after initViews, which matches the four titles.
         */
        override fun getItemCount(): Int {
            return fragments.size
        }

    }
}
