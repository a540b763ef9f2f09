package com.yh.dbj

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendStandIn
import widget.MainTabBar
import java.time.Duration

/** From the start: logging in, the home's user and balance, a guest's SMS code and a forced log-out. */
@RunWith(RobolectricTestRunner::class)
class LogInStateTest {
    private lateinit var backend: BackendStandIn
    private val opened = mutableListOf<ActivityController<*>>()

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
        // Robolectric builds a new App per test in one JVM, while the event bus and the restart flag are static: only
        // this test's app may act on a restart event, as on a device.
        val bus = com.jeremyliao.liveeventbus.core.LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
        (bus.get(com.jeremyliao.liveeventbus.core.LiveEventBusCore.get()) as MutableMap<*, *>).remove(RestartTypeLiveEvent::class.java.name)
        val app = RuntimeEnvironment.getApplication() as App
        LiveEventBus.get(RestartTypeLiveEvent::class.java).observeForever { app.appLifecycleManager.restartApp(it.restartType) }
        AppLifecycleManager.isRestarting = false
    }

    @After
    fun stop() {
        opened.reversed().forEach { runCatching { it.pause().stop().destroy() } } // no screen keeps observing the shared log-in
        backend.shutdown()
        GlobalViewModel.reset()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private val component get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl
    private val prefs get() = component.settingsStore.get()

    private fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) idle(150)
    }

    private fun <T : Activity> open(cls: Class<T>, intent: Intent) = Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    private fun <T : View> Activity.view(name: String): T = findViewById<T>(resources.getIdentifier(name, "id", packageName))!!

    private fun started(a: Activity) = generateSequence { shadowOf(a).nextStartedActivity }.toList()

    /** The splash as the launcher starts it: the main screen and, with no token, the log-in page on top. */
    private fun startApp(): Pair<ActivityController<MainActivity>, ActivityController<LoginProcessActivity>> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intents = mutableListOf<Intent>()
        waitFor { intents += started(splash); intents.isNotEmpty() }
        val main = open(MainActivity::class.java, intents.first { it.component?.className == MainActivity::class.java.name })
        main.pause()
        val login = open(LoginProcessActivity::class.java, intents.first { it.component?.className == LoginProcessActivity::class.java.name })
        main.stop()
        idle(500)
        return main to login
    }

    /** Types the account and password on the log-in page and goes back to the screen below. */
    private fun logIn(login: ActivityController<LoginProcessActivity>, below: ActivityController<*>) {
        login.get().view<EditText>("accountEdit").setText("test01")
        login.get().view<EditText>("passwordEdit").setText("abc12345")
        login.get().view<View>("loginButton").performClick()
        waitFor { prefs.isLoggedIn && login.get().isFinishing }
        login.pause(); below.restart().resume(); login.stop()
        idle(1500)
    }

    @Test
    fun afterLoggingInTheHomeShowsTheUserAndBalanceAtOnce() {
        val (main, login) = startApp()
        logIn(login, main)
        val home = main.get()
        assertEquals("test01", home.view<TextView>("profileNameText").text.toString())
        assertEquals("1,000.00", home.view<TextView>("profileBalanceText").text.toString())
        // the start asked for the notification permission (no settings page), and the match-event hub connected
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission?.requestedPermissions?.toList())
        assertTrue(started(home).none { it.action == android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        waitFor { backend.requestCount("hub") > 0 }
        assertEquals(1, backend.requestCount("hub"))
        // shown again, the home keeps one line per announcement
        val bar = home.findViewById<MainTabBar>(R.id.bottomNavigationView)!!
        bar.getChildAt(1).performClick(); idle(500)
        bar.getChildAt(0).performClick(); idle(1500)
        assertEquals(2, home.view<ViewFlipper>("announcementFlipper").childCount)
    }

    @Test
    fun aGuestGetsAnSmsCodeToLogIn() {
        val (_, login) = startApp()
        val page = login.get()
        page.view<View>("switchModeText").performClick()
        val phone = page.view<android.view.ViewGroup>("phoneEdit").let { p -> (0 until p.childCount).map { p.getChildAt(it) }.first { it is EditText } as EditText }
        phone.setText("13800000000")
        page.view<View>("sendCodeText").performClick()
        waitFor { backend.requestCount("api/rec/account/sendcode") > 0 }
        idle(500)
        assertEquals("验证码已发送", org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { v -> texts(v).joinToString("") }
            ?: org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        page.view<View>("loginButton").performClick() // no code typed yet: the page asks for it
        assertEquals(page.getString(R.string.login_fill_required), org.robolectric.shadows.ShadowToast.getLatestToast()?.view?.let { v -> texts(v).joinToString("") })
    }

    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun aRefusedTokenOpensItsReLoginPageEachTime() {
        val (main, login) = startApp()
        logIn(login, main)
        var below: ActivityController<*> = main
        repeat(2) {
            backend.endSessions()
            (below.get() as Activity).view<View>("profileRefreshButton").performClick()
            val restart = mutableListOf<Intent>()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            waitFor { generateSequence { app.nextStartedActivity }.forEach { i -> restart += i }; restart.any { it.hasExtra("KEY_RESTART_FROM") } }
            assertNull(prefs.getString("key_token", null))
            val again = open(MainActivity::class.java, restart.first { it.hasExtra("KEY_RESTART_FROM") })
            idle(1000)
            val page = started(again.get()).firstOrNull { it.component?.className == LoginProcessActivity::class.java.name }
            assertNotNull(page)
            assertEquals(LoginProcessActivity.LoginPageType.RESTART_DUE_TO_EXPIRED_TOKEN2.getPageType(), page!!.getIntExtra("key_position", -1))
            again.pause()
            val relogin = open(LoginProcessActivity::class.java, page)
            again.stop()
            logIn(relogin, again)
            below = again
        }
    }
}
