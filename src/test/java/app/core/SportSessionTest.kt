package app.core

import com.yh.dbj.data.AppGraph
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/**
 * The sport platforms' session URLs (Games/GetGameSportToken) parsed into the tokens, member codes and API
 * domains that the FB / GO / PANDA sources read back.
 */
@RunWith(RobolectricTestRunner::class)
class SportSessionTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun eachPlatformsUrlIsSavedUnderItsOwnKeys() {
        // The three URLs differ in layout: their parameters come after "#/?", in a plain query, or
        // after "#/home?", in varying order. The FB apiSrc is percent-encoded yet must be stored
        // decoded.
        val prefs = AppGraph.settings
        "https://h5.fb.test/#/?token=fbT&nickname=m1&apiSrc=https%3A%2F%2Fapi.fb.test".saveFbSportSession(prefs)
        "https://h5.go.test/index.html?nickname=m2&token=goT&apiSrc=https://api.go.test".saveGoSportSession(prefs)
        "https://h5.ob.test/#/home?token=obT&apiSrc=https://api.ob.test&nickname=m3".saveObSportSession(prefs)
        assertEquals(listOf("fbT", "m1", "https://api.fb.test"), saved(prefs, "FB"))
        assertEquals(listOf("goT", "m2", "https://api.go.test"), saved(prefs, "GO"))
        assertEquals(listOf("obT", "m3", "https://api.ob.test"), saved(prefs, "OB"))
    }

    /**
     * Reads KEY_<platform>_SPORT_TOKEN, then _MEMBER_CODE, then _DOMAIN, in that order.
     */
    private fun saved(prefs: SharedPreferencesManager, platform: String) =
        listOf("TOKEN", "MEMBER_CODE", "DOMAIN").map { prefs.getString("KEY_${platform}_SPORT_$it") }

    @Test
    fun aRefusedFbSessionIsRenewedFromTheUrlTheBackendHandsOut() = runBlocking {
        val viewModels = AppGraph.viewModels()
        // The log-in runs before the FB source is created and asked for a balance.
        AppGraph.logIn(viewModels)
        assertEquals(Resource.ResourceStatus.SUCCESS, viewModels.createFbRemoteSource().getBalance().status)
        assertFalse(AppGraph.settings.getString("KEY_FB_SPORT_TOKEN").isEmpty())
    }
}
