package com.yh.dbj.data.remote

import app.core.Resource.ResourceStatus.ERROR
import app.core.Resource.ResourceStatus.SUCCESS
import app.res.ResourceIds
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.data.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/**
 * Resource's branches as the remote sources make them from what comes back: each platform's own success code,
 * its refusal with message and code, and no answer at all (the general API's network error).
 */
@RunWith(RobolectricTestRunner::class)
class RemoteResultTest {
    private var backend: BackendStandIn? = null

    @After
    fun stop() {
        backend?.shutdown()
    }

    @Test
    fun eachPlatformsCodeDecidesSuccessOrError() = runBlocking {
        backend = BackendStandIn.start(18080, null)
        val viewModels = AppGraph.viewModels()
        AppGraph.logIn(viewModels)
        val go = viewModels.createGoRemoteSource()
        val refused = go.getBalance()
        assertEquals(listOf(ERROR, 401, "token expired"), listOf(refused.status, refused.code, refused.message))

        // the home page asks for every platform's session once logged in (HomeViewModel)
        viewModels.gamesViewModel.get().getGameSportToken()
        val deadline = System.currentTimeMillis() + 10_000
        while (AppGraph.settings.getString("KEY_GO_SPORT_TOKEN").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val goBalance = go.getBalance()
        assertEquals(listOf(SUCCESS, 200), listOf(goBalance.status, goBalance.code))
        val pandaBalance = viewModels.createPandaRemoteSource().getBalance()
        assertEquals(listOf(SUCCESS, 0), listOf(pandaBalance.status, pandaBalance.code))
    }

    @Test
    fun noAnswerFromTheBackendIsANetworkError() = runBlocking {
        val login = AppGraph.component.provideLoginRepository().loginBotion("test01", "abc12345", "", "", "", "", "")
        assertEquals(ERROR, login.status)
        assertEquals(AppLifecycleManager.appContext.getString(ResourceIds.network_error), login.message)
    }
}
