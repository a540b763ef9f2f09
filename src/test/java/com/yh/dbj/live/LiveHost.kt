package com.yh.dbj.live

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yh.dbj.MainActivity
import com.yh.dbj.R
import com.yh.dbj.SplashActivity
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.data.AppGraph
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.backend.BackendStandIn
import widget.MainTabBar
import java.time.Duration

/**
 * What the live and event-page tests share: the backend stand-in, the start (splash, then the main screen) with the
 * user logged in as the log-in page does, the 体育 tab, and the next screens opened as a device opens them.
 */
class LiveHost(user: String = "test01") {
    val backend: BackendStandIn = BackendStandIn.start(18080, null)
    val mainCtl: ActivityController<MainActivity>
    val main: MainActivity get() = mainCtl.get()

    init {
        // ClickGuard keeps its last tap in a static, which outlives one test's clock
        app.core.ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(app.core.ClickGuard, 0L)
        runBlocking { AppGraph.logIn(AppGraph.viewModels(), user) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        waitUntil { next = shadowOf(splash).nextStartedActivity; next != null }
        mainCtl = Robolectric.buildActivity(MainActivity::class.java, next).setup()
        // the home's red-envelope overlay is not part of these jobs; while its rain runs, Robolectric's looper never
        // comes idle (the frames go on at one clock time), so the live pages are tried without it
        main.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filter { it.javaClass.simpleName == "RedEnvelopeShortcutFragment" }
            .forEach { it.parentFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        main.findViewById<MainTabBar>(R.id.bottomNavigationView)!!.getChildAt(1).performClick()
        waitUntil(60_000) { views(main.window.decorView, "eventLayout").isNotEmpty() }
    }

    fun stop() {
        // the app's hub connections end as on leaving the app (the chat client's close callback may throw on a
        // closing without an error), so the stand-in can stop
        runCatching { AppGraph.component.eventBus.get().stopConnection() }
        runCatching { AppGraph.component.dataCache.get().disconnect() }
        runCatching { backend.shutdown() }
        GlobalViewModel.reset()
        // the process-wide sport store (league filter, orders still confirming) starts the next test empty, as in a new process
        app.core.SportCountStore.cache.clear()
        app.core.SportCountStore.getPendingOrders().clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    fun idle(ms: Long) {
        val end = System.currentTimeMillis() + ms
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); Thread.sleep(20)
        }
    }

    fun waitUntil(ms: Long = 20_000, done: () -> Boolean): Boolean {
        val end = System.currentTimeMillis() + ms
        while (!done()) {
            if (System.currentTimeMillis() > end) return false
            idle(100)
        }
        return true
    }

    /** The shown views with this id name, in tree order. */
    fun views(root: View, idName: String, out: MutableList<View> = mutableListOf()): List<View> {
        if (root.id > 0 && root.isShown && named(root, idName)) out += root
        if (root is ViewGroup) for (i in 0 until root.childCount) views(root.getChildAt(i), idName, out)
        return out
    }

    private fun named(v: View, idName: String) = runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == idName

    /** The video's controls show on a tap on the video, as the user brings them up. */
    fun showVideoControls(root: View) {
        (view(root, "playerView") as com.google.android.exoplayer2.ui.StyledPlayerView).videoSurfaceView!!.performClick()
        idle(300)
    }

    fun view(root: View, idName: String): View = views(root, idName).first()

    fun texts(v: View): List<String> = when {
        !v.isShown -> emptyList()
        v is TextView -> listOf(v.text.toString())
        v is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** Opens the next screen on top of BELOW as a device does. */
    fun <T : Activity> open(below: ActivityController<*>, cls: Class<T>, intent: Intent): ActivityController<T> {
        below.pause()
        val top = Robolectric.buildActivity(cls, intent).setup()
        below.stop()
        idle(1000)
        return top
    }

    /** Taps the list's first match (曼城 - 阿森纳, in play) and opens its detail page. */
    fun openEventPage(): ActivityController<SportProcessActivity> {
        views(main.window.decorView, "eventLayout").first().performClick()
        idle(300)
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == SportProcessActivity::class.java.name }
        val page = open(mainCtl, SportProcessActivity::class.java, intent)
        idle(3000)
        return page
    }
}
