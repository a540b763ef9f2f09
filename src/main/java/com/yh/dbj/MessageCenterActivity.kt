package com.yh.dbj

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import announcement.AnnouncementListFragment
import announcement.ListSelectFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/** The message centre: the announcements and the user's inbox, one tab each. */
@AndroidEntryPoint
class MessageCenterActivity : Hilt_MessageCenterActivity() {

    companion object {
        fun createIntent(context: Context): Intent = Intent(context, MessageCenterActivity::class.java)

        fun newIntent(context: Context): Intent = createIntent(context)
    }

    private val tabTitles = intArrayOf(R.string.message_center_tab_announcement, R.string.message_center_tab_inbox)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = getString(R.string.message_center_title)
        val tabs = TabLayout(this)
        val pager = ViewPager2(this).apply { id = View.generateViewId() }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            addView(tabs, LinearLayout.LayoutParams(-1, -2))
            addView(pager, LinearLayout.LayoutParams(-1, 0, 1f))
        })
        pager.adapter = object : FragmentStateAdapter(this) {
            override fun getItemCount() = tabTitles.size

            override fun createFragment(position: Int): Fragment =
                if (position == 0) AnnouncementListFragment.create() else ListSelectFragment.create()
        }
        TabLayoutMediator(tabs, pager) { tab, position -> tab.setText(tabTitles[position]) }.attach()
    }
}
