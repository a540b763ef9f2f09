package com.yh.dbj

import android.os.Looper
import android.os.SystemClock
import android.view.View
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.time.Duration

/** The rain that the open window's end starts on the home for a user who has not joined it. */
@RunWith(RobolectricTestRunner::class)
class RedEnvelopeRainTest {
    private lateinit var d: AppDriver

    @Before
    fun start() {
        d = AppDriver()
    }

    @After
    fun stop() = d.stop()

    @Test
    fun aRainNobodyJoinedEndsAfterItsMinute() {
        val main = d.startLoggedIn()
        val drops = d.view<View>(main.get().supportFragmentManager.findFragmentByTag("RedEnvelopeShortcut")!!.requireView(), "txtViewGroup")
        val looper = shadowOf(Looper.getMainLooper())
        ShadowChoreographer.setPaused(true) // each frame at its own time, so that the steps below are a second each
        val limit = SystemClock.uptimeMillis() + 610_000 // the window's end (the app's times are the wall clock's)
        while (!drops.isShown && SystemClock.uptimeMillis() < limit) looper.idleFor(Duration.ofSeconds(1))
        assertTrue(drops.isShown)
        val started = SystemClock.uptimeMillis()
        while (drops.isShown && SystemClock.uptimeMillis() < started + 70_000) looper.idleFor(Duration.ofSeconds(1))
        assertFalse(drops.isShown) // without it, envelopes fell on and the looper never came idle
    }
}
