/*
 * Three small checks on the logged-in main screen that LiveHost opens. The first: selecting a
 * sport name the tab bar does not have leaves the current tab selected. The second: NewsAdapter
 * fed a second list shows only that list's rows. The third: a TabLayout of plain-text tabs with
 * MainTabSelectionListener still selects the tab tapped.
 */
package com.yh.dbj.sport

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.account.ui.MainTabSelectionListener
import app.news.NewsAdapter
import com.google.android.material.tabs.TabLayout
import com.yh.dbj.live.LiveHost
import com.yh.dbj.view.BelviNorTabLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** On the 体育 list, logged in: its sport tabs, and the lists and tabs the match pages fill again with new data. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class SportTabsAndListsTest {
    private lateinit var host: LiveHost

    @Before
    fun start() { host = LiveHost() }

    @After
    fun stop() = host.stop()

    @Test
    fun aSportThePlatformHasNoTabForLeavesTheSelectedTab() {
        val tabs = host.view(host.main.window.decorView, "sportTabLayout") as BelviNorTabLayout
        val container = host.view(tabs, "tabContainer") as ViewGroup
        assertTrue(container.getChildAt(0).isSelected) // 足球
        // A name absent from the tabs, passed with false as the second argument.
        tabs.selectTab("不在此平台的运动", false)
        assertTrue(container.getChildAt(0).isSelected)
    }

    @Test
    fun aNewsListFilledAgainShowsOnlyTheNewRows() {
        val list = RecyclerView(host.main).apply { layoutManager = LinearLayoutManager(context) }
        val adapter = NewsAdapter()
        list.adapter = adapter
        // Attaching the list to the screen's content view, 720 by 1000 pixels, lets it lay out and
        // bind its rows so their texts can be read.
        host.main.findViewById<FrameLayout>(android.R.id.content).addView(list, 720, 1000)
        adapter.updateData(listOf("主力中卫伤缺", "比赛日有小雨", "客队背靠背作战"))
        host.idle(300)
        adapter.updateData(listOf("主队主场四连胜"))
        host.idle(300)
        // None of the three first rows may remain.
        assertEquals(listOf("主队主场四连胜"), host.texts(list))
    }

    @Test
    fun plainTextTabsTakeTheSelectionListener() {
        val tabs = TabLayout(host.main).apply {
            addTab(newTab().setText("注单"))
            addTab(newTab().setText("报表"))
            // These tabs have text only and no custom view.
            addOnTabSelectedListener(MainTabSelectionListener())
        }
        tabs.getTabAt(1)!!.select()
        assertEquals(1, tabs.selectedTabPosition)
    }
}
