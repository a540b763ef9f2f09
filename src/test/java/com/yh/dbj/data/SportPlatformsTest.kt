package com.yh.dbj.data

import android.os.Looper
import app.core.Resource.ResourceStatus.SUCCESS
import app.core.DateUtils
import com.yh.dbj.DaggerAppComponent
import com.yh.dbj.bean.request.go.BetPreloadRequest
import com.yh.dbj.bean.request.fb.FbBetOption
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.fb.FbMatchGroup
import com.yh.dbj.constant.fb.FbSortType
import com.yh.dbj.constant.fb.FbSportType
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoOddType
import com.yh.dbj.constant.go.GoSortType
import com.yh.dbj.constant.go.GoSportType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** A bet placed through a platform's remote source, after the platform page's log-in to it: the balance and the unsettled records. */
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

    @Test
    fun aPlacedFbBetLowersTheBalanceAndIsUnsettled() = runBlocking {
        enter(SportPlatform.FB)
        val fb = viewModels.createFbRemoteSource()
        // the list as the FB sport page asks for it: soccer, today and live, by time
        val events = fb.getEventList(
            id = FbSportType.SOCCER.id, matchGroupId = FbMatchGroup.TODAY_AND_LIVE.id, leagues = emptyList(),
            sortedTypeId = FbSortType.TIME.id, page = 1, pageSize = 100, startTime = null, endTime = null
        )
        val market = events.data!!.records[0].marketLines[0].mks[0]
        val option = market.option[0]
        val placed = fb.singlePass(FbBetOption(market.id, option.odd, 1, option.selectionTypeId.toLong()), 10.0, 1)
        assertEquals(SUCCESS, placed.status)
        assertEquals(990.0, fb.getBalance().data!!.balance, 0.001)
        assertEquals(listOf(placed.data!![0].id), fb.getUnSettledBetList().data!!.records.map { it.id })
    }

    @Test
    fun aPlacedGoBetLowersTheBalanceAndIsUnsettled() = runBlocking {
        enter(SportPlatform.GO)
        val go = viewModels.createGoRemoteSource()
        val events = go.getEventListByFilterLeagueId(GoMatchGroup.TODAY.id, GoSportType.SOCCER.id, GoSortType.TIME.id, emptyList(), 1, 100)
        val odds = events.data!!.list!![0].odds!!.values.first()
        val placed = go.saveBet(10.0, GoOddType.EU.id, mutableListOf(BetPreloadRequest.Item(odds.id!!, 10.0, 0, 0, odds.odds!!, odds.hcp)))
        assertEquals(SUCCESS, placed.status)
        assertEquals(990.0, go.getBalance().data!![0].balance!!, 0.001)
        val unsettled = go.getUnSettledBetRecordList(0, DateUtils.getDaysAgoRange(30), 1, 1000).data!!.items!!
        assertEquals(placed.data!!.ids, unsettled.map { it.id })
    }
}
