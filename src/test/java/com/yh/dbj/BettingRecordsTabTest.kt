package com.yh.dbj

import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.res.DrawableIds
import app.repository.SportViewModel2
import com.google.android.material.tabs.TabLayout
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.BetWay
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SortType
import com.yh.dbj.constant.sport.SportType
import com.yh.dbj.sport.viewmodel.GamesViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import widget.MainTabBar

/** From the start, logged in, with an FB bet placed: a finger on the tab bar's 注单 shows the bet with its pick and
 *  odds, and a finger on its 游戏记录 tab switches to the report, which counts the bet. A PANDA bet is cashed out from
 *  注单; GO's and PANDA's 已结算 list test01's settled bets with their result and score. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class BettingRecordsTabTest {
    private val driver = AppDriver()

    @After
    fun stop() = driver.stop()

    private fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width / 2f
        val y = at[1] + v.height / 2f
        val t = SystemClock.uptimeMillis()
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        v.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
        driver.idle(1500)
    }

    /** The shown views with this id name under V (on the screen: not a pager's page beside it), in tree order. */
    private fun shown(v: View, name: String): List<View> = if (!v.isShown || !v.getGlobalVisibleRect(Rect())) emptyList() else
        listOfNotNull(v.takeIf { it.id > 0 && it.id == v.resources.getIdentifier(name, "id", v.context.packageName) }) +
            ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { shown(g.getChildAt(it), name) } } ?: emptyList())

    private fun shownTexts(v: View, name: String) = shown(v, name).map { (it as TextView).text.toString() }

    /** A single bet of STAKE on the live match's first pick, placed through the platform's view model. */
    private fun bet(main: MainActivity, platform: SportPlatform, stake: Double): SportViewModel2 {
        val vm = SportViewModelImplFactory.getViewModel(main, platform)
        ViewModelProvider(main)[GamesViewModel::class.java].getGameSportToken()
        driver.waitFor { !vm.sportToken.isNullOrEmpty() }
        runBlocking {
            vm.initDomain()
            val event = vm.getEventsInTypeByAllPage(SportType.SOCCER, MatchGroup.TODAY, emptyList(), vm.apiPageStartIndex, SortType.TIME, null, null)
                .events.first { it.id == 900001L }
            val pick = vm.getEventOddInfoList(event, SportViewModel2.FragmentPage.SportEventInfoFragment).first()
            val info = vm.getBetInfo(listOf(pick), BetWay.SINGLE)
            info.betSettings.first().betValue = stake
            vm.placeBet(listOf(pick), info.betSettings, BetWay.SINGLE)
        }
        return vm
    }

    /** The tab bar's 注单, then the platform's tab (its name as the tab shows it). */
    private fun records(main: MainActivity, platform: String) {
        val root = main.window.decorView
        touch(main.findViewById<MainTabBar>(R.id.bottomNavigationView).getChildAt(2))
        val tabs = driver.view<TabLayout>(root, "tabLayout")
        touch((0 until tabs.tabCount).map { tabs.getTabAt(it)!! }.first { it.text == platform }.view)
        driver.waitFor { shown(root, "settledTab").size == 1 }
    }

    @Test
    fun aBetShowsInTheRecordsAndTheGameRecordTabSwitches() {
        val main = driver.startLoggedIn().get()
        bet(main, SportPlatform.FB, 100.0)
        val root = main.window.decorView
        touch(main.findViewById<MainTabBar>(R.id.bottomNavigationView).getChildAt(2))
        driver.waitFor { driver.texts(root).contains("主胜") }
        assertTrue(driver.texts(root).toString(), driver.texts(root).containsAll(listOf("主胜", "1.85")))
        val tabs = driver.view<TabLayout>(root, "tabLayout")
        touch(tabs.getTabAt(tabs.tabCount - 1)!!.view)
        val count = { root.findViewById<TextView>(R.id.betCountText)?.takeIf { it.isShown }?.text?.toString() }
        driver.waitFor { count() == "1" }
        assertEquals("1", count())
    }

    /** A game's own records (a tap on its row in 游戏记录) on another day that can't be had show the error view, not a
     *  spinner for good. */
    @Test
    fun aGamesRecordsThatFailToLoadShowTheErrorView() {
        val ctl = driver.startLoggedIn()
        val main = ctl.get()
        bet(main, SportPlatform.FB, 100.0)
        val root = main.window.decorView
        touch(main.findViewById<MainTabBar>(R.id.bottomNavigationView).getChildAt(2))
        val tabs = driver.view<TabLayout>(root, "tabLayout")
        touch(tabs.getTabAt(tabs.tabCount - 1)!!.view)
        driver.waitFor { shown(root, "betCountTextView").isNotEmpty() }
        var row = shown(root, "betCountTextView").first()
        while (row.parent !is RecyclerView) row = row.parent as View
        row.performClick()
        val page = driver.onTop(ctl, MineProcessActivity::class.java, driver.startedOf(main, MineProcessActivity::class.java)!!).get()
        driver.idle(2000)
        driver.backend.shutdown() // the network is gone
        driver.view<View>(page, "yesterdayTab").performClick()
        driver.idle(3000)
        assertTrue(driver.view<View>(page, "clEmpty").isShown)
        assertFalse(driver.view<View>(page, "clLoading").isShown)
    }

    /** The COUNT record rows of the list on the screen (its end view follows them), each scrolled to as the user does. */
    private fun rows(root: View, count: Int): List<View> {
        val list = shown(root, "recordList").single() as RecyclerView
        driver.waitFor { list.adapter!!.itemCount == count + 1 }
        assertEquals(count + 1, list.adapter!!.itemCount)
        return (0 until count).map { list.scrollToPosition(it); driver.idle(300); list.findViewHolderForAdapterPosition(it)!!.itemView }
    }

    private fun text(row: View, name: String) = driver.view<TextView>(row, name).text.toString()

    @Test
    fun aPandaBetIsCashedOutFromItsRecord() {
        val main = driver.startLoggedIn().get()
        val vm = bet(main, SportPlatform.PANDA, 20.0)
        val root = main.window.decorView
        records(main, "熊猫体育")
        driver.waitFor { shown(root, "llCashOut").isNotEmpty() }
        // 可赢金额: the win at 1.85; 提前结算 offered at 0.9 of the stake, as FB's
        assertEquals(listOf("+17.00"), shownTexts(root, "tvAmount"))
        assertEquals(listOf("18.00"), shownTexts(root, "tvCashOutAmount"))
        touch(shown(root, "llCashOut").single())
        driver.waitFor { shownTexts(root, "tvBetAmount").isEmpty() }
        assertEquals(998.0, runBlocking { vm.getBalanceResource() })
        touch(shown(root, "settledTab").single())
        // beside the seeded won and lost bets, the cash-out: 18 back on 20; its match hasn't finished, so it has no 投注结果
        val settled = rows(root, 3)
        assertEquals(listOf("+30.00", "-20.00", "-2.00"), settled.map { text(it, "tvAmount") })
        assertEquals(listOf(View.VISIBLE, View.VISIBLE, View.GONE), settled.map { driver.view<View>(it, "tvResultScore").visibility })
    }

    @Test
    fun goAndPandaSettledListsShowTheResultAndScore() {
        val main = driver.startLoggedIn().get()
        val root = main.window.decorView
        for (platform in listOf("GO体育", "熊猫体育")) {
            records(main, platform)
            touch(shown(root, "settledTab").single())
            // test01's seeded bets on 利物浦 2:1 切尔西 (近7日): the home win won, the other pick lost
            val rows = rows(root, 2)
            assertEquals(platform, List(2) { "利物浦 VS 切尔西" }, rows.map { text(it, "tvMatchName") })
            assertEquals(platform, listOf(DrawableIds.bgOutcomeWin, DrawableIds.bgOutcomeLose),
                rows.map { shadowOf(driver.view<View>(it, "tvStatus").background).createdFromResId })
            assertEquals(platform, List(2) { "投注结果(2:1)" }, rows.map { text(it, "tvResultScore") })
        }
    }
}
