/*
 * Opens the in-play match's page, shows the video controls and taps full screen, which must start
 * FullScreenLiveActivity for a result. That screen opens over the page, and its exit button must
 * finish it. The lifecycle and the result are then handed back by hand. The page must stay open,
 * with its player still set to playWhenReady.
 */
package com.yh.dbj.live

import com.yh.dbj.FullScreenLiveActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The video's full-screen button opens the full-screen player; its exit brings the page back, still playing. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp") // a phone screen: the sport list shows its matches below the header
class FullScreenLiveTest {
    private lateinit var host: LiveHost

    @Before
    fun start() { host = LiveHost() }

    @After
    fun stop() = host.stop()

    @Test
    fun fullScreenOpensAndReturns() {
        val pageCtl = host.openEventPage()
        val page = pageCtl.get()
        host.showVideoControls(page.window.decorView)
        host.view(page.window.decorView, "fullScreenButton").performClick()
        val request = shadowOf(page).nextStartedActivityForResult
        assertEquals(FullScreenLiveActivity::class.java.name, request.intent.component?.className)
        val full = host.open(pageCtl, FullScreenLiveActivity::class.java, request.intent)
        host.view(full.get().window.decorView, "exitFullScreenImageView").performClick()
        assertTrue(full.get().isFinishing)
        // Device order by hand: the top pauses, the page restarts and resumes, then the top stops
        // and is destroyed.
        full.pause(); pageCtl.restart().resume(); full.stop().destroy()
        // The page receives the full-screen screen's result code and intent, as onActivityResult
        // would after a real return.
        shadowOf(page).receiveResult(request.intent, shadowOf(full.get()).resultCode, shadowOf(full.get()).resultIntent)
        host.idle(1500)
        assertFalse(page.isFinishing)
        val player = host.view(page.window.decorView, "playerView") as com.google.android.exoplayer2.ui.StyledPlayerView
        assertTrue(player.player!!.playWhenReady)
    }
}
