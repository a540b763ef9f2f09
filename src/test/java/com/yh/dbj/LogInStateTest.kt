/*
 * Follows the log-in state from launch, with a new AppDriver for each test. It checks what the
 * home shows once logged in, a guest asking for an SMS code, and a guest who used the game list
 * and then logs in. It also checks that the guest's settings database gives way to the member's,
 * that the log-in page stays open without a backend, and that refused tokens send the user back to
 * log in. Every test starts from startApp or startLoggedIn and works on the activity controllers
 * these give back. Each test then waits on backend request counts or on shown views before it
 * asserts.
 */
package com.yh.dbj

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.constant.SportPlatform
import com.yh.dbj.data.database.AppDatabase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import widget.MainTabBar

/** From the start: logging in, the home's user and balance, a guest's SMS code and a forced log-out. */
@RunWith(RobolectricTestRunner::class)
class LogInStateTest {
    /**
     * Rebuilt in start before each test, so no test shares a driver with another.
     */
    private lateinit var d: AppDriver

    @Before
    fun start() {
        d = AppDriver()
    }

    @After
    fun stop() = d.stop()

    @Test
    fun afterLoggingInTheHomeShowsTheUserAndBalanceAtOnce() {
        // The name and balance are read with no wait, so both must already be set when the
        // logged-in start returns.
        val home = d.startLoggedIn().get()
        assertEquals("test01", d.view<TextView>(home, "profileNameText").text.toString())
        assertEquals("1,000.00", d.view<TextView>(home, "profileBalanceText").text.toString())
        // the start asked for the notification permission (no settings page), and the match-event hub connected
        assertEquals(listOf(android.Manifest.permission.POST_NOTIFICATIONS), shadowOf(home).lastRequestedPermission?.requestedPermissions?.toList())
        // The permission request must come alone, without also opening the app's details settings.
        assertTrue(d.started(home).none { it.action == android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS })
        d.waitFor { d.backend.requestCount("hub") > 0 }
        // Exactly one hub request: a second connection would make the count 2.
        assertEquals(1, d.backend.requestCount("hub"))
        // shown again, the home keeps one line per announcement
        val bar = home.findViewById<MainTabBar>(R.id.bottomNavigationView)!!
        // Leaving for tab 1 and coming back to tab 0 shows the home a second time.
        bar.getChildAt(1).performClick(); d.idle(500)
        bar.getChildAt(0).performClick(); d.idle(1500)
        // Two children after the second showing: if the announcements were added again on return,
        // there would be more.
        assertEquals(2, d.view<ViewFlipper>(home, "announcementFlipper").childCount)
    }

    @Test
    fun aGuestGetsAnSmsCodeToLogIn() {
        // The second controller is the log-in page, the one on top at the start.
        val page = d.startApp().second.get()
        // The page is switched to the mode that has the phone and code fields.
        d.view<View>(page, "switchModeText").performClick()
        // phoneEdit is a group, so the phone number is typed into the first EditText among its
        // direct children.
        val phone = d.view<ViewGroup>(page, "phoneEdit").let { p -> (0 until p.childCount).map { p.getChildAt(it) }.first { it is EditText } as EditText }
        phone.setText("13800000000")
        d.view<View>(page, "sendCodeText").performClick()
        d.waitFor { d.backend.requestCount("api/rec/account/sendcode") > 0 }
        d.idle(500)
        // The toast is read only after the send-code request has reached the backend.
        assertEquals("验证码已发送", d.toast())
        d.view<View>(page, "loginButton").performClick() // no code typed yet: the page asks for it
        // Compared with the app's own string resource, so the check holds in any locale.
        assertEquals(page.getString(R.string.login_fill_required), d.toast())
    }

    @Test
    fun aGuestWhoOpenedTheGameListLogsInAndOpensTheSportPage() {
        val (main, login) = d.startApp()
        // Pause on top, restart and resume below, then stop on top: the order in which the log-in
        // page is left for the main screen, leaving a guest.
        login.pause(); main.restart().resume(); login.stop() // closed: a guest
        d.idle(1500)
        // The chip's position in categoryRecycler is used as its section's row in
        // recyclerHomeList, so the two must keep the same order.
        val categories = d.view<RecyclerView>(main.get(), "categoryRecycler") // 电子游艺's games, with the guest's favourites
        val category = (0 until categories.childCount).map { categories.getChildAt(it) as TextView }.first { it.text == "电子游艺" }
        category.performClick()
        d.idle(1000)
        val row = d.view<RecyclerView>(main.get(), "recyclerHomeList").findViewHolderForAdapterPosition(categories.getChildAdapterPosition(category))!!
        d.view<RecyclerView>(row.itemView, "rvGames").getChildAt(0).performClick()
        d.waitFor { d.backend.requestCount("api/rec/games/getgameplaylist") > 0 }
        d.idle(500)
        // The game list is opened from its started Intent, then left back to the main screen.
        d.back(d.onTop(main, ElectronicGameListActivity::class.java, d.startedOf(main.get(), ElectronicGameListActivity::class.java)!!), main)
        // The log-in page is put on top again from its first Intent, and the guest logs in through
        // it.
        d.logIn(d.onTop(main, LoginProcessActivity::class.java, login.get().intent), main)
        main.get().findViewById<MainTabBar>(R.id.bottomNavigationView)!!.getChildAt(1).performClick() // 体育: the user's settings, from the guest's
        d.idle(2000)
        // The sport tab must open its page after the switch from guest to member.
        assertTrue(main.get().getCurrentFragment() is app.belvinor.BelviNorFragment)
    }

    /** The guest's settings database is closed once the member's own takes its place (the 体育 page asks for it). */
    @Test
    fun loggingInClosesTheGuestsDatabase() {
        val (main, login) = d.startApp()
        // The guest's instance, taken before log-in, is kept so it can be compared and checked
        // afterwards.
        val guest = AppDatabase.getInstance(main.get(), d.prefs)
        // A query before the check, so the database is open when isOpen is read.
        guest.sportSettingDao().getSportSetting(SportPlatform.FB)
        assertTrue(guest.isOpen)
        d.logIn(login, main)
        main.get().findViewById<MainTabBar>(R.id.bottomNavigationView)!!.getChildAt(1).performClick()
        d.idle(2000)
        // After log-in, getInstance must give a different object from the guest's.
        assertNotSame(guest, AppDatabase.getInstance(main.get(), d.prefs))
        assertFalse(guest.isOpen)
    }

    @Test
    fun theLogInPageStaysOpenWhenTheTraceRequestFails() {
        val (main, login) = d.startApp()
        // The backend is gone before the log-in page comes up, so every request the page makes
        // fails.
        d.backend.shutdown()
        val page = d.onTop(main, LoginProcessActivity::class.java, login.get().intent)
        d.idle(3000)
        // After 3 s the failed requests must not have closed the page.
        assertFalse(page.get().isFinishing)
    }

    @Test
    fun aRefusedTokenOpensItsReLoginPageEachTime() {
        // The activity whose refresh button each round clicks: first the logged-in main screen,
        // then the main screen that round restarted.
        var below: ActivityController<*> = d.startLoggedIn()
        // Two rounds, so the second refusal also opens the re-login page, not just the first.
        repeat(2) {
            // The backend ends every session, so the next request with the stored token is
            // refused.
            d.backend.endSessions()
            d.view<View>(below.get() as Activity, "profileRefreshButton").performClick()
            val restart = mutableListOf<Intent>()
            val app = shadowOf(RuntimeEnvironment.getApplication())
            // Each poll takes every activity started on the application and keeps it in restart,
            // so the one with KEY_RESTART_FROM is not lost behind others.
            d.waitFor { generateSequence { app.nextStartedActivity }.forEach { i -> restart += i }; restart.any { it.hasExtra("KEY_RESTART_FROM") } }
            // The refusal must also clear the stored token.
            assertNull(d.prefs.getString("key_token", null))
            val again = d.open(MainActivity::class.java, restart.first { it.hasExtra("KEY_RESTART_FROM") })
            d.idle(1000)
            val page = d.startedOf(again.get(), LoginProcessActivity::class.java)
            assertNotNull(page)
            // The log-in page must open as the expired-token type; -1 makes a missing extra fail
            // the check.
            assertEquals(LoginProcessActivity.LoginPageType.RESTART_DUE_TO_EXPIRED_TOKEN2.getPageType(), page!!.getIntExtra("key_position", -1))
            d.logIn(d.onTop(again, LoginProcessActivity::class.java, page), again)
            below = again
        }
    }
}
