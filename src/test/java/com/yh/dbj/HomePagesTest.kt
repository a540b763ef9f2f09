/*
 * Drives the home screen's pages under Robolectric, with a new AppDriver before each test and that
 * driver stopped after it. Each test starts the app, logged in or as a guest, and reaches a page
 * by clicks or by touch events. It waits on the driver for a backend request or a shown view, then
 * checks what the page gives back: a loaded URL, a shown text, or an Intent the app started. Two
 * rain tests pause the choreographer so that animation frames follow the main looper's clock,
 * which they advance by hand. Two tests skip the home entirely: one opens a challenge page
 * straight from its intent, the other calls the file downloader with a body whose reads fail.
 */
package com.yh.dbj

import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import app.core.FileDownloader
import app.dialog.ContactDialogFragment
import app.dialog.UpdateDialogFragment
import com.yh.dbj.bean.response.InitializeUrl
import com.yh.dbj.constant.SupportedLocale
import org.junit.Assert.assertFalse
import org.robolectric.shadows.ShadowChoreographer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.IOException
import java.time.Duration
import okhttp3.ResponseBody
import okio.Buffer
import okio.Source
import okio.Timeout
import okio.buffer

/** The home's pages as a user opens them: invite and customer service, electronic games, the agent's contacts (我的), a challenge, the rain (by a finger too), the update. */
@RunWith(RobolectricTestRunner::class)
class HomePagesTest {
    /**
     * A new driver for each test, so no activities, waits or backend requests carry over from the
     * test before.
     */
    private lateinit var d: AppDriver

    @Before
    fun start() {
        d = AppDriver()
    }

    /**
     * JUnit runs this after every test, whether it passed or failed, so a failing test still
     * releases the driver.
     */
    @After
    fun stop() = d.stop()

    @Test
    fun inviteOnTheProfileBarOpensTheInvitePageAndItsCustomerService() {
        val main = d.startLoggedIn()
        d.view<View>(main.get(), "profileInviteFriendButton").performClick()
        // The invite page is reached through the Intent the main screen started for
        // WebViewH5Activity; the !! fails the test if the click started none.
        val invite = d.onTop(main, WebViewH5Activity::class.java, d.startedOf(main.get(), WebViewH5Activity::class.java)!!)
        // The web view has no URL until it loads, so wait for one before checking it.
        d.waitFor { d.webUrl(invite.get()) != null }
        // Only the path's end is compared, because the host is the backend's base URL.
        assertTrue(d.webUrl(invite.get())!!.endsWith("/h5/invite")) // the 邀请好友 sale's page
        d.view<View>(invite.get(), "customerService").performClick()
        // The customer-service page is started from the invite page, not from the main screen, so
        // it is looked up among the invite page's started intents.
        val service = d.onTop(invite, CustomServiceActivity::class.java, d.startedOf(invite.get(), CustomServiceActivity::class.java)!!)
        d.waitFor { d.webUrl(service.get()) != null }
        assertTrue(d.webUrl(service.get())!!.endsWith("/h5/service"))
    }

    @Test
    fun theStreamButtonOutsideChineseOpensTheAnchorsOnAir() {
        // Vietnamese chosen before, so the app was launched in it; outside Chinese the bar shows 直播 in place of 邀请好友
        AppLifecycleManager.locale = SupportedLocale.VI.also { d.prefs.changeLocale(it) }
        val main = d.startLoggedIn()
        d.view<View>(main.get(), "profileStreamButton").also { assertTrue(it.isShown) }.performClick()
        // Hidden subtrees are skipped. A view whose id resource is named anchorSubtitle gives its
        // texts, and any other view is searched through its children. runCatching is there because
        // getResourceEntryName throws for a view with no id.
        fun anchors(v: View = main.get().window.decorView): List<String> = when { // the rows shown
            !v.isShown -> emptyList()
            runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() == "anchorSubtitle" -> d.texts(v)
            else -> (0 until ((v as? ViewGroup)?.childCount ?: 0)).flatMap { anchors((v as ViewGroup).getChildAt(it)) }
        }
        d.waitFor { anchors().isNotEmpty() }
        // The stream button must land on the anchor tab itself, not just on some page that lists
        // anchors.
        assertTrue(d.view<View>(main.get(), "anchorTab").isSelected)
        assertEquals(listOf("曼城 1 - 0 阿森纳"), anchors())
    }

    @Test
    fun aGuestOpensTheElectronicGameListAndPlaysOnTrial() {
        // startApp yields the main screen's controller and the log-in page's controller, with the
        // log-in page on top.
        val (main, login) = d.startApp()
        // Pause on top, restart and resume below, then stop on top: the lifecycle order in which
        // Android leaves one activity for the one beneath it.
        login.pause(); main.restart().resume(); login.stop() // closed: a guest
        d.idle(1500)
        // The chip's position in categoryRecycler is also used as the section's position in
        // recyclerHomeList, so the two lists must keep the same order. The !! fails if that
        // section's row is not laid out after the scroll.
        fun platform(name: String): View { // the category named NAME tapped, then its section's platform
            val categories = d.view<RecyclerView>(main.get(), "categoryRecycler")
            // Only chips that are laid out are searched; first throws if none has the name.
            val category = (0 until categories.childCount).map { categories.getChildAt(it) as TextView }.first { it.text == name }
            category.performClick()
            d.idle(1000)
            val row = d.view<RecyclerView>(main.get(), "recyclerHomeList").findViewHolderForAdapterPosition(categories.getChildAdapterPosition(category))!!
            return d.view<RecyclerView>(row.itemView, "rvGames").getChildAt(0)
        }
        platform("电子游艺").performClick()
        // The game list page is opened only once its play-list request has reached the backend.
        d.waitFor { d.backend.requestCount("api/rec/games/getgameplaylist") > 0 }
        d.idle(500)
        // The game list activity is built from the Intent the main screen started, and put on top
        // of it.
        val games = d.onTop(main, ElectronicGameListActivity::class.java, d.startedOf(main.get(), ElectronicGameListActivity::class.java)!!)
        d.idle(1000)
        assertTrue(d.texts(games.get().window.decorView).contains("水果机"))
        // Back to the main screen before the second platform, so that platform's dialog opens over
        // the home.
        d.back(games, main)
        platform("PG电子").performClick() // real or trial
        d.idle(500)
        // The real-or-trial dialog may belong to the activity or to one of its fragments, so both
        // levels are searched for a DialogFragment that is added.
        val dialog = main.get().supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .first { it is DialogFragment && it.isAdded } as DialogFragment
        d.view<View>(dialog.dialog!!.window!!.decorView, "cancelButton").performClick() // 试玩模式
        val game = d.onTop(main, WebViewH5GameActivity::class.java, d.startedOf(main.get(), WebViewH5GameActivity::class.java)!!)
        d.waitFor { d.webUrl(game.get()) != null }
        // The trial choice must open the game with the trial token rather than a member's.
        assertTrue(d.webUrl(game.get())!!.endsWith("/game?token=trial"))
    }

    @Test
    fun theAgentTagOnTheMineTabShowsTheAgentsContacts() {
        val main = d.startLoggedIn()
        // Child 3 of the bottom bar is 我的.
        d.view<ViewGroup>(main.get(), "bottomNavigationView").getChildAt(3).performClick() // 我的
        d.idle(2000)
        d.view<View>(main.get(), "tagRow").performClick() // 推广
        d.idle(1000)
        // The contact dialog is looked for only among child fragments, one level below the
        // activity's own fragments.
        val contact = main.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .first { it is ContactDialogFragment } as ContactDialogFragment
        // The agent's contact number must be the one the backend returned for test01.
        assertEquals("10001", d.view<TextView>(contact.dialog!!.window!!.decorView, "s").text.toString()) // the agent's QQ
    }

    @Test
    fun aChallengeOpensItsPage() {
        // The page is opened straight from its intent, with a URL built on the backend's base URL.
        val url = d.backend.baseUrl() + "h5/challenge"
        val challenge = d.open(PromotionProcessActivity::class.java, PromotionProcessActivity.createIntent(d.app, 1, url))
        d.idle(1000)
        // Exact equality: the page must load the URL it was given, unchanged.
        assertEquals(url, d.webUrl(challenge.get()))
    }

    @Test
    fun theRainStartsFromTheBackendsTimesAndItsEnvelopeRaisesTheBalance() {
        val main = d.startLoggedIn()
        // The rain lives in the fragment tagged RedEnvelopeShortcut; requireView throws if that
        // fragment has no view yet.
        val rain = main.get().supportFragmentManager.findFragmentByTag("RedEnvelopeShortcut")!!.requireView()
        assertTrue(d.view<View>(rain, "realCharge").isEnabled) // open now
        val entry = d.view<View>(rain, "rainContainerView")
        // The events go straight to the entry at (5, 5) in its own coordinates, so no other view
        // in the window can take them.
        val t = SystemClock.uptimeMillis()
        entry.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        entry.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 5f, 5f, 0))
        d.view<View>(rain, "realCharge").performClick()
        d.waitFor { d.view<View>(rain, "bigMessageFrameLayout").isShown } // joined: the count-down shows
        // A single 65 s jump of the looper's clock runs every task that falls due in that span, in
        // order.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(65)) // the count-down, then the rain's minute
        d.waitFor { d.backend.requestCount("api/rec/activitypromotions/redenveloperain/receive") > 0 }
        d.idle(1000)
        // One envelope was opened during the rain's minute.
        assertEquals("共开启1个红包", d.view<TextView>(rain, "txtOpen").text.toString())
        d.view<View>(main.get(), "profileRefreshButton").performClick()
        // The balance must rise from the 1,000.00 shown at log-in by the envelope's 8.88, to
        // 1,008.88. The refresh is awaited, not read at once.
        d.waitFor { d.view<TextView>(main.get(), "profileBalanceText").text.toString() == "1,008.88" }
        assertEquals("1,008.88", d.view<TextView>(main.get(), "profileBalanceText").text.toString())
    }

    /** A finger through the window at the middle of V: the topmost view there takes it. */
    private fun finger(main: MainActivity, v: View) {
        // getLocationInWindow gives the drawn top-left, so half the scaled size reaches the drawn
        // centre. For example, a 100 px view at scale 0.5 is hit 25 px in from that corner.
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        val x = at[0] + v.width * v.scaleX / 2
        val y = at[1] + v.height * v.scaleY / 2
        // DOWN and then UP 50 ms later, with no idling here: each caller idles as it needs.
        val t = SystemClock.uptimeMillis()
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        main.window.decorView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0))
    }

    @Test
    fun aFingerOnAFallingEnvelopeClaimsItAndTheTabsTakeFingersAfterItsResult() {
        // ClickGuard's private lastClickTime is set to 0 by reflection before any tap. That field
        // is shared through the whole process, so without the reset a time left by an earlier test
        // would be used.
        app.core.ClickGuard::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(app.core.ClickGuard, 0L)
        val main = d.startLoggedIn()
        val rain = main.get().supportFragmentManager.findFragmentByTag("RedEnvelopeShortcut")!!.requireView()
        finger(main.get(), d.view(rain, "lottieRain")) // the entry opens its cover
        d.idle(300)
        ShadowChoreographer.setPaused(true) // each frame at its own time, so that the envelopes fall
        finger(main.get(), d.view(rain, "realCharge")) // 立即参与
        // txtViewGroup holds the falling envelopes as its children.
        val drops = d.view<ViewGroup>(rain, "txtViewGroup")
        var drop: View? = null // one on the screen's upper part
        // The envelope picked is the first whose translationY lies between 0 and 70% of the
        // group's height; at a height of 740 px that is 0 to 518 px. The lambda stores its match
        // in drop so the finger can use it.
        d.waitFor { drop = (0 until drops.childCount).map { drops.getChildAt(it) }.firstOrNull { it.translationY in 0f..drops.height * 0.7f }; drop != null }
        finger(main.get(), drop!!)
        d.idle(1500) // the rain's minute is far from over: a claim now is the finger's
        // The result shows the claimed envelope's 8.88.
        assertEquals("8.88", d.view<TextView>(rain, "txtWin").text.toString())
        finger(main.get(), d.view(rain, "btnCloseResult"))
        // The tap on 我的 goes through the window, so it reaches the bar only if nothing from the
        // rain still covers it.
        finger(main.get(), d.view<ViewGroup>(main.get(), "bottomNavigationView").getChildAt(3)) // 我的
        d.idle(1500)
        // The closed result must no longer hold the fingers: 我的 becomes the current page.
        assertTrue(main.get().getCurrentFragment() is app.account.ui.MineFragment)
    }

    @Test
    fun theUpdateHandsItsApkToTheInstallerThroughTheFileProvider() {
        val main = d.startLoggedIn()
        // The release notes are HTML, an ordered list, so the dialog must render the markup and
        // keep the words.
        UpdateDialogFragment.newInstance(InitializeUrl("9.9.9", d.backend.baseUrl() + "download/app.apk", content = "<ol><li>click 新版本</li></ol>"))
            .show(main.get().supportFragmentManager, "update")
        d.idle(500)
        val dialog = main.get().supportFragmentManager.findFragmentByTag("update") as DialogFragment
        assertTrue(d.view<TextView>(dialog.dialog!!.window!!.decorView, "tvContent").text.contains("click 新版本")) // the list's tags renamed, not its words
        d.view<View>(dialog.dialog!!.window!!.decorView, "btnUpdate").performClick()
        var install: Intent? = null
        // The installer is the first started Intent whose action is ACTION_VIEW; the lambda keeps
        // it for the checks below.
        d.waitFor { install = d.started(main.get()).firstOrNull { it.action == Intent.ACTION_VIEW }; install != null }
        assertNotNull(install)
        // The APK must be passed as a FileProvider content URI, under the apk path and named
        // esport.apk.
        assertEquals("content://com.yh.dbj.fileprovider/apk/esport.apk", install!!.data.toString())
    }

    @Test
    fun aDownloadCutShortIsReportedAsAFailureNotAFinishedFile() {
        // The body announces 1024 bytes, but every read throws, as a connection cut before any
        // data would.
        val cut = object : ResponseBody() {
            override fun contentType() = null
            override fun contentLength() = 1024L
            override fun source() = object : Source {
                override fun read(sink: Buffer, byteCount: Long): Long = throw IOException("connection reset")
                override fun timeout() = Timeout.NONE
                override fun close() = Unit
            }.buffer()
        }
        // Empty until one of the listener's calls sets it, so the wait below ends on the first
        // outcome.
        var result = ""
        // The download goes to a temp file, so the test needs no app storage.
        FileDownloader.saveFileFromResponse(File.createTempFile("esport", ".apk"), cut, object : FileDownloader.DownloadListener {
            override fun onComplete() { result = "complete" }
            override fun onFailure() { result = "failure" }
            override fun onProgress(progress: Int) = Unit
        })
        d.waitFor { result.isNotEmpty() }
        // The broken read must end in onFailure, not onComplete.
        assertEquals("failure", result)
    }

    /** The rain that the open window's end starts on the home for a user who has not joined it. */
    @Test
    fun aRainNobodyJoinedEndsAfterItsMinute() {
        val main = d.startLoggedIn()
        // The falling envelopes' group shows only while a rain runs.
        val drops = d.view<View>(main.get().supportFragmentManager.findFragmentByTag("RedEnvelopeShortcut")!!.requireView(), "txtViewGroup")
        val looper = shadowOf(Looper.getMainLooper())
        ShadowChoreographer.setPaused(true) // each frame at its own time, so that the steps below are a second each
        val limit = SystemClock.uptimeMillis() + 610_000 // the window's end (the app's times are the wall clock's)
        // Step one second at a time until the envelopes show, or until 610 s of looper time have
        // passed, so the loop has an end if the rain never starts.
        while (!drops.isShown && SystemClock.uptimeMillis() < limit) looper.idleFor(Duration.ofSeconds(1))
        assertTrue(drops.isShown)
        // A second clock starts at the moment the rain shows, so its end is measured from there.
        val started = SystemClock.uptimeMillis()
        // A minute-long rain with 10 s to spare: the envelopes must be gone within 70 s.
        while (drops.isShown && SystemClock.uptimeMillis() < started + 70_000) looper.idleFor(Duration.ofSeconds(1))
        assertFalse(drops.isShown) // without it, envelopes fell on and the looper never came idle
    }
}
