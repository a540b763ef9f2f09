package app.core

import androidx.lifecycle.SavedStateHandle
import com.yh.dbj.App
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl
import com.yh.dbj.DaggerAppComponent
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.backend.BackendStandIn

/**
 * The sport platforms' session URLs (Games/GetGameSportToken) parsed into the tokens, member codes and API
 * domains that the FB / GO / PANDA sources read back.
 */
@RunWith(RobolectricTestRunner::class)
class SportSessionTest {
    private lateinit var backend: BackendStandIn
    private val component get() =
        (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun eachPlatformsUrlIsSavedUnderItsOwnKeys() {
        val prefs = component.settingsStore.get()
        "https://h5.fb.test/#/?token=fbT&nickname=m1&apiSrc=https%3A%2F%2Fapi.fb.test".saveFbSportSession(prefs)
        "https://h5.go.test/index.html?nickname=m2&token=goT&apiSrc=https://api.go.test".saveGoSportSession(prefs)
        "https://h5.ob.test/#/home?token=obT&apiSrc=https://api.ob.test&nickname=m3".saveObSportSession(prefs)
        assertEquals(listOf("fbT", "m1", "https://api.fb.test"), saved(prefs, "FB"))
        assertEquals(listOf("goT", "m2", "https://api.go.test"), saved(prefs, "GO"))
        assertEquals(listOf("obT", "m3", "https://api.ob.test"), saved(prefs, "OB"))
    }

    private fun saved(prefs: SharedPreferencesManager, platform: String) =
        listOf("TOKEN", "MEMBER_CODE", "DOMAIN").map { prefs.getString("KEY_${platform}_SPORT_$it") }

    @Test
    fun aRefusedFbSessionIsRenewedFromTheUrlTheBackendHandsOut() = runBlocking {
        val login = component.provideLoginRepository().loginBotion("test01", "abc12345", "", "", "", "", "")
        val prefs = component.settingsStore.get()
        prefs.putString("key_token", login.data!!.token!!)
        val retained = component.retainedComponentBuilder().build() as DaggerAppComponent.ActivityRetainedComponentImpl
        val viewModels = DaggerAppComponent.ViewModelComponentBuilder(component, retained)
            .savedStateHandle(SavedStateHandle()).viewModelLifecycle(RetainedLifecycleImpl())
            .build() as DaggerAppComponent.ViewModelComponentImpl
        val balance = viewModels.createFbRemoteSource().getBalance()
        assertEquals(Resource.ResourceStatus.SUCCESS, balance.status)
        assertFalse(prefs.getString("KEY_FB_SPORT_TOKEN").isEmpty())
    }
}
