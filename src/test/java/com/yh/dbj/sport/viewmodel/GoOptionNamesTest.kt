/*
 * Drives a GO event's detail markets end to end on a Robolectric MainActivity: log in through
 * LoginViewModel, fetch the sport token through GamesViewModel, initialise the domain, and load
 * event 900002's detail. Its bet-type containers are then turned into a map from each container
 * title to its options' trimmed selection descriptions. The map must equal the four expected
 * markets exactly, so an extra or missing market, or options in another order, fails.
 */
package com.yh.dbj.sport.viewmodel

import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import app.core.buildSelectionDescription
import com.yh.dbj.MainActivity
import com.yh.dbj.api.manager.SportViewModelImplFactory
import com.yh.dbj.bean.event.Event
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.sport.MatchGroup
import com.yh.dbj.constant.sport.SportType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import java.time.Duration

/** A GO event's detail page: each market's options carry the names GO's kind of market gives them. */
@RunWith(RobolectricTestRunner::class)
class GoOptionNamesTest {
    /**
     * Initialised when the instance is constructed, so each test gets its own backend on port
     * 18080, shut down in stop.
     */
    private val backend = BackendStandIn.start(18080, null)

    @After
    fun stop() = backend.shutdown()

    /**
     * Runs the main looper in 100 ms steps with a short real sleep between, until the condition
     * holds or 20 seconds pass; on timeout it returns silently, leaving the next assertion to
     * fail.
     */
    private fun idleUntil(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun aGoEventsMarketsNameTheirOptions() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).create().get()
        var loggedIn = false
        ViewModelProvider(activity)[LoginViewModel::class.java].loginBotion("test01", "abc12345", "", "", "", "", "", activity)
            .observeForever { loggedIn = it.data != null }
        idleUntil { loggedIn }
        val vm = SportViewModelImplFactory.getViewModel(activity, SportPlatform.GO)
        ViewModelProvider(activity)[GamesViewModel::class.java].getGameSportToken()
        // Waits for the token to appear on vm itself.
        idleUntil { !vm.sportToken.isNullOrEmpty() }
        runBlocking { vm.initDomain() }
        // the detail page's markets of 皇家马德里 - 巴塞罗那, as SportEventInfoFragment asks for them
        var detail: List<Event>? = null
        vm.getEventInfo(900002L, SportType.SOCCER, MatchGroup.EARLY, { detail = it }, null, null)
        idleUntil { detail != null }
        val names = mutableMapOf<String, List<String>>()
        runBlocking {
            vm.getBetTypeContainerList(detail!!.first(), detail!!) { list ->
                list.forEach { c -> names[c.title] = c.data.map { it.buildSelectionDescription().trim() } }
            }
        }
        assertEquals(mapOf(
            "全场独赢" to listOf("主队", "和局", "客队"),
            "全场大小" to listOf("大 2.5", "小 2.5"),
            "全场单双" to listOf("单", "双"),
            "双方进球" to listOf("是", "否"),
        ), names)
    }
}
