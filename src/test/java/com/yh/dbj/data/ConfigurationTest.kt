package com.yh.dbj.data

import android.os.Looper
import com.yh.dbj.bean.OssData
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn

/** The configuration chain the splash starts: the app's settings, the speed test, the stored API domain. */
@RunWith(RobolectricTestRunner::class)
class ConfigurationTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun theConfigurationStoresTheDomainThatAnswersTheSpeedTest() {
        val answers = mutableListOf<OssData?>()
        AppGraph.viewModels().initializeViewModel.get().getOssData(0).observeForever { answers.add(it) }
        val deadline = System.currentTimeMillis() + 10_000
        while (answers.isEmpty() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        // the speed-test list (res array apiUrls) names the stand-in on loopback
        assertEquals("http://127.0.0.1:18080/", answers.single()!!.apiDomainFastest)
        assertEquals(answers.single()!!.apiDomainFastest, AppGraph.settings.ossData.apiDomainFastest)
    }
}
