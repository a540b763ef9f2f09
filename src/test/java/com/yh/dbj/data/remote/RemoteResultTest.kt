package com.yh.dbj.data.remote

import androidx.lifecycle.SavedStateHandle
import app.core.Resource.ResourceStatus.ERROR
import app.core.Resource.ResourceStatus.SUCCESS
import app.res.ResourceIds
import com.yh.dbj.App
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.DaggerAppComponent
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

/**
 * Resource's branches as the remote sources make them from what comes back: each platform's own success code,
 * its refusal with message and code, and no answer at all (the general API's network error).
 */
@RunWith(RobolectricTestRunner::class)
class RemoteResultTest {
    private var backend: BackendStandIn? = null
    private val component get() =
        (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl
    private val viewModels get() = DaggerAppComponent.ViewModelComponentBuilder(
        component, component.retainedComponentBuilder().build() as DaggerAppComponent.ActivityRetainedComponentImpl
    ).savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl())
        .build() as DaggerAppComponent.ViewModelComponentImpl

    @After
    fun stop() {
        backend?.shutdown()
    }

    @Test
    fun eachPlatformsCodeDecidesSuccessOrError() = runBlocking {
        backend = BackendStandIn.start(18080, null)
        val login = component.provideLoginRepository().loginBotion("test01", "abc12345", "", "", "", "", "")
        val prefs = component.settingsStore.get()
        prefs.putString("key_token", login.data!!.token!!)
        val go = viewModels.createGoRemoteSource()
        val refused = go.getBalance()
        assertEquals(listOf(ERROR, 401, "token expired"), listOf(refused.status, refused.code, refused.message))

        viewModels.gamesViewModel.get().getGameSportToken()
        val deadline = System.currentTimeMillis() + 10_000
        while (prefs.getString("KEY_GO_SPORT_TOKEN").isEmpty() && System.currentTimeMillis() < deadline) Thread.sleep(50)
        val goBalance = go.getBalance()
        assertEquals(listOf(SUCCESS, 200), listOf(goBalance.status, goBalance.code))
        val pandaBalance = viewModels.createPandaRemoteSource().getBalance()
        assertEquals(listOf(SUCCESS, 0), listOf(pandaBalance.status, pandaBalance.code))
    }

    @Test
    fun noAnswerFromTheBackendIsANetworkError() = runBlocking {
        val login = component.provideLoginRepository().loginBotion("test01", "abc12345", "", "", "", "", "")
        assertEquals(ERROR, login.status)
        assertEquals(AppLifecycleManager.appContext.getString(ResourceIds.network_error), login.message)
    }
}
