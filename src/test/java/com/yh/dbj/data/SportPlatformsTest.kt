/*
 * Logs in and asks GamesViewModel to log in to GO. It polls for up to 10 s until
 * sportLoginLiveData answers, which must be true. Then it fetches today's soccer events through
 * GO's remote source and expects a non-empty list.
 */
package com.yh.dbj.data

import android.os.Looper
import app.core.Resource.ResourceStatus.SUCCESS
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.constant.go.GoMatchGroup
import com.yh.dbj.constant.go.GoSortType
import com.yh.dbj.constant.go.GoSportType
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

/**
 * A sport platform's page logs in to its platform (GamesViewModel.loginSportPlatform, waiting on sportLoginLiveData)
 * when it has no session; GO's lists renew no session themselves, so they rest on that log-in.
 */
@RunWith(RobolectricTestRunner::class)
class SportPlatformsTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun thePlatformPagesLogInGivesGoTheSessionItsListsNeed() = runBlocking {
        val viewModels = AppGraph.viewModels()
        AppGraph.logIn(viewModels)
        val games = viewModels.gamesViewModel.get()
        var loggedIn: Boolean? = null
        // Observed before the call, so a value posted during it is caught; null means no answer
        // yet.
        games.sportLoginLiveData.observeForever { loggedIn = it }
        games.loginSportPlatform(SportPlatform.GO)
        val deadline = System.currentTimeMillis() + 10_000
        while (loggedIn == null && System.currentTimeMillis() < deadline) {
            // LiveData values reach observers through the main looper, which Robolectric runs only
            // when told to.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals(true, loggedIn)
        val events = viewModels.createGoRemoteSource()
            .getEventListByFilterLeagueId(GoMatchGroup.TODAY.id, GoSportType.SOCCER.id, GoSortType.TIME.id, emptyList(), 1, 100)
        assertEquals(SUCCESS, events.status)
        assertTrue(events.data!!.list!!.isNotEmpty())
    }
}
