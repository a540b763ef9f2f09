package com.yh.dbj

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.EditText
import android.widget.TextView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn
import java.time.Duration

/**
 * Drives the app as a user does, for the tests of the start and home jobs: the backend stand-in on the app's port,
 * the splash and the screens it opens, the log-in form typed, screens opened on top as a device opens them.
 */
class AppDriver {
    val backend: BackendStandIn = BackendStandIn.start(18080, null)
    private val opened = mutableListOf<ActivityController<*>>()
    val app get() = RuntimeEnvironment.getApplication() as App
    val prefs get() = (app.generatedComponent() as DaggerAppComponent.ApplicationComponentImpl).settingsStore.get()

    init {
        // Robolectric builds a new App per test in one JVM, while the event bus and the restart flag are static: only
        // this test's app may act on a restart event, as on a device.
        val bus = LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }
        (bus.get(LiveEventBusCore.get()) as MutableMap<*, *>).remove(RestartTypeLiveEvent::class.java.name)
        val app = app
        LiveEventBus.get(RestartTypeLiveEvent::class.java).observeForever { app.appLifecycleManager.restartApp(it.restartType) }
        AppLifecycleManager.isRestarting = false
    }

    fun stop() {
        // no screen keeps observing the shared log-in or polling, and the hub's socket closes: later tests' apps are alone
        opened.reversed().forEach { c -> runCatching { c.pause() }; runCatching { c.stop() }; runCatching { c.destroy() } }
        (app.generatedComponent() as DaggerAppComponent.ApplicationComponentImpl).sessionManager.get().stopConnection()
        backend.shutdown()
        GlobalViewModel.reset()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20) }
    }

    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done() && System.currentTimeMillis() < end) idle(150)
    }

    fun <T : Activity> open(cls: Class<T>, intent: Intent): ActivityController<T> = Robolectric.buildActivity(cls, intent).setup().also { opened += it }

    /** Opens the next screen on top of BELOW as a device does. */
    fun <T : Activity> onTop(below: ActivityController<*>, cls: Class<T>, intent: Intent): ActivityController<T> {
        below.pause(); val top = open(cls, intent); below.stop(); idle(1000); return top
    }

    /** Closes TOP and brings BELOW back. */
    fun back(top: ActivityController<*>, below: ActivityController<*>) { top.pause(); below.restart().resume(); top.stop(); idle(500) }

    fun started(a: Activity) = generateSequence { shadowOf(a).nextStartedActivity }.toList()

    fun startedOf(a: Activity, cls: Class<*>): Intent? = started(a).firstOrNull { it.component?.className == cls.name }

    /** The splash as the launcher starts it: the main screen and, with no token, the log-in page on top. */
    fun startApp(): Pair<ActivityController<MainActivity>, ActivityController<LoginProcessActivity>> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val intents = mutableListOf<Intent>()
        waitFor { intents += started(splash); intents.isNotEmpty() }
        val main = open(MainActivity::class.java, intents.first { it.component?.className == MainActivity::class.java.name })
        val login = onTop(main, LoginProcessActivity::class.java, intents.first { it.component?.className == LoginProcessActivity::class.java.name })
        return main to login
    }

    /** Types the account and password on the log-in page and goes back to the screen below. */
    fun logIn(login: ActivityController<LoginProcessActivity>, below: ActivityController<*>, user: String = "test01") {
        view<EditText>(login.get(), "accountEdit").setText(user)
        view<EditText>(login.get(), "passwordEdit").setText("abc12345")
        view<View>(login.get(), "loginButton").performClick()
        waitFor { prefs.isLoggedIn && login.get().isFinishing }
        login.pause(); below.restart().resume(); login.stop()
        idle(1500)
    }

    /** From the start, logged in through the log-in page: the main screen. */
    fun startLoggedIn(user: String = "test01"): ActivityController<MainActivity> = startApp().let { (main, login) -> logIn(login, main, user); main }

    fun <T : View> view(a: Activity, name: String): T = view(a.window.decorView, name)

    fun <T : View> view(root: View, name: String): T = root.findViewById<T>(root.resources.getIdentifier(name, "id", root.context.packageName))!!

    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the latest toast (the app's toasts show a custom view). */
    fun toast(): String? = ShadowToast.getLatestToast()?.view?.let { texts(it).joinToString("") } ?: ShadowToast.getTextOfLatestToast()

    /** The address the screen's web view loaded last. */
    fun webUrl(a: Activity): String? {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(a.window.decorView)?.let { shadowOf(it).lastLoadedUrl }
    }
}
