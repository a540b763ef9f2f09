package com.yh.dbj.live

import android.content.Context
import android.view.WindowManagerImpl
import com.yh.dbj.R
import com.yh.dbj.service.SuspendwindowService
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl

/** The live icon of a match with a stream in the 体育 list opens the floating video window; its close button closes it. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp") // a phone screen: the sport list shows its matches below the header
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
        val serviceCtl = Robolectric.buildService(SuspendwindowService::class.java, service).create().startCommand(0, 1)
        host.idle(1000)
        val windows = Shadow.extract<ShadowWindowManagerImpl>(serviceCtl.get().getSystemService(Context.WINDOW_SERVICE) as WindowManagerImpl).views
        val window = windows.single { it.findViewById<android.view.View>(R.id.exo_player_view) != null }
        host.view(window, "close_player").performClick()
        host.idle(500)
        assertFalse(window.isAttachedToWindow)
        serviceCtl.destroy()
    }
}
