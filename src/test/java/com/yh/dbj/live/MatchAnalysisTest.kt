package com.yh.dbj.live

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.google.android.material.tabs.TabLayout
import com.yh.dbj.MoreDataAnalyzeActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The analysis page (更多分析 on an event's page): its tabs and what each shows from the stand-in's live data. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp") // a phone screen: the sport list shows its matches below the header
class MatchAnalysisTest {
    private lateinit var host: LiveHost
    private lateinit var analysis: org.robolectric.android.controller.ActivityController<MoreDataAnalyzeActivity>

    @Before
    fun start() { host = LiveHost() }

    @After
    fun stop() = host.stop()

    private fun byText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { byText(v.getChildAt(it), text) }
        else -> null
    }

    /** From the list of SPORT (its tab in the 体育 list; GROUP the list's tab), the first match's page, then its 更多分析. */
    private fun openAnalysis(sport: String, group: String = "todayTab"): Pair<View, TabLayout> {
        var tab = byText(host.main.window.decorView, sport)
        while (tab != null && !tab.hasOnClickListeners()) tab = tab.parent as? View
        tab!!.performClick()
        host.idle(3000)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1)) // a tap, not a double tap (ClickGuard)
        host.view(host.main.window.decorView, group).performClick()
        host.idle(3000)
        val pageCtl = host.openEventPage()
        host.view(pageCtl.get().window.decorView, "tvMoreAnalyze").performClick()
        analysis = host.open(pageCtl, MoreDataAnalyzeActivity::class.java, shadowOf(pageCtl.get()).nextStartedActivity)
        val root = analysis.get().window.decorView
        return root to host.view(root, "tabLayout") as TabLayout
    }

    private fun tabTexts(root: View, tabs: TabLayout, index: Int, until: String): List<String> {
        tabs.getTabAt(index)!!.select()
        assertTrue(until, host.waitUntil { until in host.texts(root) })
        return host.texts(root)
    }

    @Test
    fun footballTabsShowTheirData() {
        val (root, tabs) = openAnalysis("足球")
        assertEquals(listOf("直播", "阵容", "分析", "情报"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertTrue(tabTexts(root, tabs, 0, "1: 3 - 2 ").contains("2: 5 - 4 "))
        host.idle(1000)
        assertEquals(1, host.texts(root).count { it == "1: 3 - 2 " }) // shown once, though fetched again
        assertTrue(tabTexts(root, tabs, 2, "1-15分钟").contains("38/12"))
        assertTrue(tabTexts(root, tabs, 3, "主力中卫伤缺").contains("比赛日有小雨"))
    }

    @Test
    fun basketballTabsShowTheirData() {
        val (root, tabs) = openAnalysis("篮球", "earlyTab") // the basketball match kicks off in two days
        assertTrue(tabTexts(root, tabs, 0, "Q1 10:45  2:3  库里命中三分").contains("Q1 11:20  2:0  詹姆斯上篮得分"))
        assertTrue(tabTexts(root, tabs, 1, "湖人  23 詹姆斯  前锋").contains("勇士  30 库里  后卫"))
        assertTrue(tabTexts(root, tabs, 2, "詹姆斯").contains("库里"))
        assertTrue(tabTexts(root, tabs, 3, "主队主场四连胜").contains("客队背靠背作战"))
    }

    /** A page the framework recreates (a configuration change, a restored process) keeps its match. */
    @Test
    fun aRecreatedAnalysisPageKeepsItsMatch() {
        val (root, tabs) = openAnalysis("足球")
        tabTexts(root, tabs, 2, "1-15分钟")
        analysis.recreate()
        val again = analysis.get().window.decorView
        assertTrue(tabTexts(again, host.view(again, "tabLayout") as TabLayout, 2, "1-15分钟").contains("38/12"))
    }

    /** The line-up tab lists the stand-in's players of both teams. */
    @Test
    fun lineUpTabListsThePlayers() {
        val (root, tabs) = openAnalysis("足球")
        val texts = tabTexts(root, tabs, 1, "曼城  9 哈兰德  前锋")
        assertTrue(texts.contains("阿森纳  7 萨卡  前锋"))
    }
}
