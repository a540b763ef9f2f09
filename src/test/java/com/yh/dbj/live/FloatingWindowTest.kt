package com.yh.dbj.live

import com.yh.dbj.service.SuspendwindowService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSettings

/** The live icon of a match with a stream in the 体育 list opens the floating video window. */
@RunWith(RobolectricTestRunner::class)
class FloatingWindowTest {
    private lateinit var host: LiveHost

    @Before
    fun start() { host = LiveHost() }

    @After
    fun stop() = host.stop()

    @Test
    fun liveIconOpensTheFloatingWindow() {
        ShadowSettings.setCanDrawOverlays(true)
        val root = host.main.window.decorView
        host.waitUntil { host.views(root, "liveImageView").isNotEmpty() }
        assertEquals(1, host.views(root, "liveImageView").size) // only the match in play has a stream
        host.view(root, "liveImageViewLayout").performClick()
        host.idle(1500)
        val service = shadowOf(host.main).nextStartedService
        assertEquals(SuspendwindowService::class.java.name, service.component?.className)
    }
}
