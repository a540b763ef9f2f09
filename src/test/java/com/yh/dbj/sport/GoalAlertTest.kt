/*
 * Starts a backend, logs in by calling the login repository directly and storing its answer, then
 * lets SplashActivity hand over to MainActivity and opens the sport settings page with goal alerts
 * on. The backend is then told to score, and the test polls the windows added through the settings
 * activity's window manager, where the alert card shows, until the match name appears. Every wait
 * is a real-time loop that also advances the main looper, so the hub's background threads get time
 * to answer. stop closes the hub connections before shutting the backend, then resets
 * GlobalViewModel so the next test does not start with its state.
 */
package com.yh.dbj.sport

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerImpl
import android.widget.CompoundButton
import android.widget.TextView
import com.yh.dbj.App
import com.yh.dbj.DaggerAppComponent
import com.yh.dbj.R
import com.yh.dbj.SplashActivity
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.constant.SportPlatform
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowWindowManagerImpl
import stubs.backend.BackendStandIn
import java.time.Duration

/**
 * Logged in, the goal alerts turned on in the sport settings: a goal in a live match, pushed by the hub, shows its
 * card with the match and the new score.
 */
@RunWith(RobolectricTestRunner::class)
class GoalAlertTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() {
        // the app's hub connections end as on leaving the app, so the stand-in can stop
        runCatching { com.yh.dbj.data.AppGraph.component.eventBus.get().stopConnection() }
        runCatching { com.yh.dbj.data.AppGraph.component.dataCache.get().disconnect() }
        backend.shutdown()
        GlobalViewModel.reset()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each round advances the main looper 100 ms of its clock and sleeps 20 ms of real time, until
     * ms of wall-clock time have passed. Background work thus keeps running alongside the app's
     * timers.
     */
    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /**
     * Checks only each view's own visibility, not its ancestors'. A VISIBLE text inside a GONE
     * parent is still skipped, because the walk stops at that parent.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aGoalFromTheHubShowsItsAlert() {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl
        val login = runBlocking { component.provideLoginRepository().loginBotion("test01", "abc12345", "", "", "", "", "") }.data!!
        // Both the token and the saved login are stored, so the splash screen finds a logged-in
        // user.
        component.settingsStore.get().apply { putString("key_token", login.token); saveLogin(login) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next = shadowOf(splash).nextStartedActivity
        val deadline = System.currentTimeMillis() + 30_000
        // The splash screen moves on through its own timers and requests; the test waits up to 30
        // s for the activity it starts.
        while (next == null && System.currentTimeMillis() < deadline) {
            idle(200)
            next = shadowOf(splash).nextStartedActivity
        }
        Robolectric.buildActivity(com.yh.dbj.MainActivity::class.java, next).setup()
        idle(3000)
        // the sport settings: the goal alerts switched on
        val settings = Robolectric.buildActivity(
            SportProcessActivity::class.java,
            SportProcessActivity.createIntent(splash, SportProcessActivity.SportPageType.SPORT_SETTING, null, SportPlatform.FB)
        ).setup().get()
        idle(1000)
        // Setting the checked state runs the switch's change listener, as a user's tap would.
        settings.findViewById<CompoundButton>(R.id.pushSwitch).isChecked = true
        idle(2000)
        backend.scoreGoal(900001L, true)
        // Alert cards are added as windows, so they are read from the window manager's views, not
        // from the activity's decor.
        val cards = Shadow.extract<ShadowWindowManagerImpl>(settings.windowManager as WindowManagerImpl)
        var shown = emptyList<String>()
        val until = System.currentTimeMillis() + 10_000
        // Polls for up to 10 s until some text holds 曼城.
        while (System.currentTimeMillis() < until && shown.none { it.contains("曼城") }) {
            idle(200)
            shown = cards.views.flatMap { texts(it) }
        }
        // Both are exact elements: one text must be 曼城 and another 2.
        assertTrue(shown.toString(), shown.contains("曼城") && shown.contains("2"))
    }
}
