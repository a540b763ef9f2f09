package com.yh.dbj.data

import android.os.Looper
import app.core.Resource.ResourceStatus.SUCCESS
import com.yh.dbj.DaggerAppComponent
import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.fb.FbSortType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSortType
import com.yh.dbj.constant.go.GoSportType
import com.yh.dbj.constant.ob.ObMatchGroup
import com.yh.dbj.constant.panda.PandaSortType
import com.yh.dbj.constant.panda.PandaSportType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The sport platforms' remote sources as the sport pages use them, after the pages' log-in to the platform. */
@RunWith(RobolectricTestRunner::class)
class SportPlatformsTest {
    private lateinit var backend: BackendStandIn
    private lateinit var viewModels: DaggerAppComponent.ViewModelComponentImpl

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    /** Logs in, then into the platform as its page does (GamesViewModel.loginSportPlatform, then sportLoginLiveData). */
    private fun enter(platform: SportPlatform) {
        viewModels = AppGraph.viewModels()
        runBlocking { AppGraph.logIn(viewModels) }
        val games = viewModels.gamesViewModel.get()
        var loggedIn: Boolean? = null
        games.sportLoginLiveData.observeForever { loggedIn = it }
        games.loginSportPlatform(platform)
        val deadline = System.currentTimeMillis() + 10_000
        while (loggedIn == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, loggedIn)
    }

    private fun fbSoccerToday() = runBlocking {
        viewModels.createFbRemoteSource().getEventList(
            id = FbSportType.SOCCER.id, matchGroupId = FbMatchGroup.TODAY_AND_LIVE.id, leagues = emptyList(),
            sortedTypeId = FbSortType.TIME.id, page = 1, pageSize = 100, startTime = null, endTime = null
        )
    }

    @Test
    fun fbListsEvents() {
        enter(SportPlatform.FB)
        val events = fbSoccerToday()
        assertEquals(SUCCESS, events.status)
        assertTrue(events.data!!.records.isNotEmpty())
    }

    @Test
    fun goListsEvents() = runBlocking {
        enter(SportPlatform.GO)
        val events = viewModels.createGoRemoteSource().getEventListByFilterLeagueId(
            GoMatchGroup.TODAY.id, GoSportType.SOCCER.id, GoSortType.TIME.id, emptyList(), 1, 100
        )
        assertEquals(SUCCESS, events.status)
        assertTrue(events.data!!.list!!.isNotEmpty())
    }

    @Test
    fun pandaListsEvents() = runBlocking {
        enter(SportPlatform.PANDA)
        val events = viewModels.createPandaRemoteSource().getMatchesPageEventList(
            PandaSportType.SOCCER.id, ObMatchGroup.TODAY.id, null, PandaSortType.TIME.id, 1, 100
        )
        assertEquals(SUCCESS, events.status)
        assertTrue(events.data!!.data!!.isNotEmpty())
    }

    @Test
    fun aPlacedBetLowersTheBalanceAndIsUnsettled() = runBlocking {
        enter(SportPlatform.FB)
        val fb = viewModels.createFbRemoteSource()
        val market = fbSoccerToday().data!!.records[0].marketLines[0].mks[0]
        val option = market.option[0]
        val placed = fb.singlePass(FbBetOption(market.id, option.odd, 1, option.selectionTypeId.toLong()), 10.0, 1)
        assertEquals(SUCCESS, placed.status)
        assertEquals(990.0, fb.getBalance().data!!.balance, 0.001)
        assertEquals(listOf(placed.data!![0].id), fb.getUnSettledBetList().data!!.records.map { it.id })
    }
}
