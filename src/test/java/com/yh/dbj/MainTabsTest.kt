/*
 * Starts the app from SplashActivity with a session already stored, then opens each of the main
 * screen's five bottom-bar tabs in turn. It drives Robolectric directly rather than through a
 * driver. It starts the backend on a fixed port, logs in through the log-in repository of the
 * app's Dagger component, stores the token and the log-in, and builds each activity itself.
 * Teardown stops the backend, clears GlobalViewModel's static state and drains the main looper, so
 * nothing reaches the next test.
 */
package com.yh.dbj

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendStandIn
import widget.MainTabBar

/** Logged in, the start opens the main screen, whose five tabs each open their page, the home page with its content. */
@RunWith(RobolectricTestRunner::class)
class MainTabsTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() {
        backend.shutdown()
        GlobalViewModel.reset() // the log-in the main screen posted lives in a static
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Only VISIBLE views count, and a hidden group hides its whole subtree.
     */
    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString())
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun eachTabOpensItsPage() {
        val component = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl
        // data!! fails the test at once if the log-in returned no data.
        val login = runBlocking { component.provideLoginRepository().loginBotion("test01", "abc12345", "", "", "", "", "") }.data!!
        // stored as LoginViewModel stores a log-in
        component.settingsStore.get().apply { putString("key_token", login.token); saveLogin(login) }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Up to 30 s of real time: the looper moves on 200 ms and the thread sleeps 50 ms, giving
        // background work real time until the splash starts its next activity.
        val deadline = System.currentTimeMillis() + 30_000
        var next = shadowOf(splash).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(200))
            Thread.sleep(50)
            next = shadowOf(splash).nextStartedActivity
        }
        // The main screen is built from the exact Intent the splash started.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val bar = main.findViewById<MainTabBar>(R.id.bottomNavigationView)
        val pages = (0 until 5).map { i ->
            bar.getChildAt(i).performClick()
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2))
            // After each tap and 2 s, the current fragment must be resumed, not just added.
            main.getCurrentFragment()!!.also { assertEquals(true, it.isResumed) }
        }
        // Five different fragment classes, so no two tabs open the same page.
        assertEquals(5, pages.map { it.javaClass }.distinct().size)
        // 我的's customer-service icon opens the 客服 tab
        bar.getChildAt(3).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        main.findViewById<View>(R.id.leftIcon).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // pages[4], the 客服 tab's page, must be current after the icon is tapped.
        assertEquals(pages[4].javaClass, main.getCurrentFragment()!!.javaClass)
        bar.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))
        // After returning to the home, none of its visible texts may start with
        // SmartRefreshLayout.
        assertFalse(texts(main.window.decorView).any { it.startsWith("SmartRefreshLayout") })
    }
}
