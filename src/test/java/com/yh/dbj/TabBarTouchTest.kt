package com.yh.dbj

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStandIn
import widget.MainTabBar
import java.time.Duration

/** From the start, logged in, a finger on the tab bar's 我的 (a touch through the window, over the red-envelope
 *  overlay that lies on the whole screen) opens the member centre. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class TabBarTouchTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() {
        backend.shutdown()
        // GlobalViewModel is reset and the main looper drained, so nothing queued by this test
        // runs in the next one.
        GlobalViewModel.reset()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            // Each turn advances the paused main clock 200 ms and sleeps 30 ms of real time. So
            // idle(2000) runs at most about 66 turns, which is up to about 13 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); Thread.sleep(30)
        }
    }

    @Test
    fun touchOnMineTabOpensIt() {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl
        val login = runBlocking { component.provideLoginRepository().loginBotion("test01", "abc12345", "", "", "", "", "") }.data!!
        component.settingsStore.get().apply { putString("key_token", login.token); saveLogin(login) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val deadline = System.currentTimeMillis() + 30_000
        // The splash is polled for up to 30 s until it starts its next screen, whose intent then
        // builds MainActivity.
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            idle(200)
            next = shadowOf(splash).nextStartedActivity
        }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle(2000) // the home page, its content and the red-envelope overlay are in place
        val mine = main.findViewById<MainTabBar>(R.id.bottomNavigationView).getChildAt(3)
        // Window position plus half the size gives the tab's centre. For example, a tab at (270,
        // 690) sized 90×50 px yields (315, 715).
        val at = IntArray(2).also { mine.getLocationInWindow(it) }
        val x = at[0] + mine.width / 2f
        val y = at[1] + mine.height / 2f
        val time = SystemClock.uptimeMillis()
        val root = main.window.decorView
        // Going through the decor view rather than performClick lets the full-screen overlay take
        // part in hit-testing.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, y, 0))
        // The up keeps the down's downTime and comes 50 ms later: a short tap at one point.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, x, y, 0))
        idle(2000)
        val page = main.getCurrentFragment()
        assertTrue("page after the touch: $page", page is app.account.ui.MineFragment && page.isResumed)
    }
}
