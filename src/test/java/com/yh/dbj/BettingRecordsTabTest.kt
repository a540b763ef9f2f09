package com.yh.dbj

import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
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
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import widget.MainTabBar

/** From the start, logged in, with an FB bet placed: a finger on the tab bar's 注单 shows the bet with its pick and
 *  odds, and a finger on its 游戏记录 tab switches to the report, which counts the bet. */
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

    @Test
    fun aBetShowsInTheRecordsAndTheGameRecordTabSwitches() {
        val main = driver.startLoggedIn().get()
        val vm = SportViewModelImplFactory.getViewModel(main, SportPlatform.FB)
        ViewModelProvider(main)[GamesViewModel::class.java].getGameSportToken()
        driver.waitFor { !vm.sportToken.isNullOrEmpty() }
        runBlocking {
            vm.initDomain()
            val event = vm.getEventsInTypeByAllPage(SportType.SOCCER, MatchGroup.TODAY, emptyList(), vm.apiPageStartIndex, SortType.TIME, null, null)
                .events.first { it.id == 900001L }
            val pick = vm.getEventOddInfoList(event, SportViewModel2.FragmentPage.SportEventInfoFragment).first()
            val info = vm.getBetInfo(listOf(pick), BetWay.SINGLE)
            info.betSettings.first().betValue = 100.0
            vm.placeBet(listOf(pick), info.betSettings, BetWay.SINGLE)
        }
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
}
