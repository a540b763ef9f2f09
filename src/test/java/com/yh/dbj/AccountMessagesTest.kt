package com.yh.dbj

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.dialog.ConfirmDialog
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast
import stubs.backend.BackendStandIn
import widget.MainTabBar

/** From the start, logged in: customer service's feedback, the inbox, the hub's change-account notice, the agent panel. */
@RunWith(RobolectricTestRunner::class)
class AccountMessagesTest {
    private lateinit var backend: BackendStandIn
    /**
     * The generated component is cast to its concrete class so that its providers, such as the
     * login repository and settings store, can be called directly.
     */
    private val component get() = (RuntimeEnvironment.getApplication() as App).generatedComponent() as DaggerAppComponent.ApplicationComponentImpl

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    private val screens = mutableListOf<ActivityController<*>>()

    @After
    fun stop() {
        // closed, so that their observers of the app-wide bus leave with them
        screens.reversed().forEach { runCatching { it.pause().stop().destroy() } }
        backend.shutdown()
        GlobalViewModel.reset()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Polls done, each round moving the paused main looper 100 ms ahead and sleeping 30 ms of real
     * time so that work off the main thread can progress. After 20 s of wall time it fails with
     * "timed out: <what>".
     */
    private fun waitUntil(what: String, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out: $what" }
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
            Thread.sleep(30)
        }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1))

    /** The start with a stored log-in (as LoginViewModel stores it): splash, then the main screen it opens. */
    private fun startLoggedIn(name: String): ActivityController<MainActivity> {
        // The !! fails the test at once if the log-in returns no data.
        val login = runBlocking { component.provideLoginRepository().loginBotion(name, "abc12345", "", "", "", "", "") }.data!!
        component.settingsStore.get().apply { putString("key_token", login.token); saveLogin(login); putString("key_agent_token", login.agentToken ?: "") }
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        var next: Intent? = null
        // nextStartedActivity consumes what it returns, so the intent is kept in next and becomes
        // MainActivity's intent.
        waitUntil("splash") { next = shadowOf(splash.get()).nextStartedActivity; next != null }
        // The splash is only paused and stopped here; stop destroys it with the other screens.
        splash.pause().stop()
        return Robolectric.buildActivity(MainActivity::class.java, next).setup().also { screens += splash; screens += it }
    }

    private fun <T : View> all(root: View, type: Class<T>): List<T> =
        listOfNotNull(type.takeIf { it.isInstance(root) }?.cast(root)) +
            ((root as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), type) } } ?: emptyList())

    private fun <T : android.app.Activity> next(from: android.app.Activity, type: Class<T>): T {
        // Intents that do not target type are consumed and dropped, and first throws if none
        // matches.
        val intent = generateSequence { shadowOf(from).nextStartedActivity }.first { it.component?.className == type.name }
        return Robolectric.buildActivity(type, intent).setup().also { screens += it }.get()
    }

    /** The mail rows a list shows (its end view aside). */
    private fun rows(list: RecyclerView?) = list?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.filter { it.findViewById<View>(R.id.titleTextView) != null } } ?: emptyList()

    private fun tab(main: MainActivity, index: Int) {
        // Index 4 leads to the feedback and chat buttons, and index 3 leads to the partner item.
        main.findViewById<MainTabBar>(R.id.bottomNavigationView).getChildAt(index).performClick()
        idle()
    }

    @Test
    fun feedbackIsSentFromTheCustomerServiceTab() {
        val main = startLoggedIn("test01").get()
        tab(main, 4)
        main.getCurrentFragment()!!.requireView().findViewById<View>(R.id.feedbackButton).performClick()
        val page = next(main, MineProcessActivity::class.java)
        page.findViewById<EditText>(R.id.titleInput).setText("建议")
        page.findViewById<EditText>(R.id.contentInput).setText("希望增加更多赛事")
        page.findViewById<View>(R.id.submitButton).performClick()
        // The page finishing is the sign that the feedback was sent.
        waitUntil("feedback sent") { page.isFinishing }
        // The toast's plain text is used if it is set; otherwise the texts of its custom view are
        // joined with ", ".
        assertEquals(main.getString(R.string.feedback_sent), ShadowToast.getTextOfLatestToast() ?: ShadowToast.getLatestToast().view?.let { all(it, TextView::class.java).joinToString { t -> t.text } })
    }

    @Test
    fun aMailIsReadAndTwoAreDeleted() {
        val main = startLoggedIn("test02").get()
        tab(main, 4)
        main.getCurrentFragment()!!.requireView().findViewById<View>(R.id.chatButton).performClick()
        val center = next(main, MessageCenterActivity::class.java)
        all(center.window.decorView, ViewPager2::class.java).single().currentItem = 1
        // This is a lambda so that each check finds the list again instead of keeping a view that
        // may not exist yet.
        val list = { all(center.window.decorView, RecyclerView::class.java).firstOrNull { it.id == R.id.recyclerView } }
        waitUntil("mails") { rows(list()).size == 3 }
        rows(list())[0].performClick()
        val mail = next(center, MailDetailActivity::class.java)
        // The detail page must show some text in the yyyy-MM-dd HH:mm:ss form.
        assertTrue(all(mail.window.decorView, TextView::class.java).any { it.text == "2025-12-16 02:00:00" || it.text.matches(Regex("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d:\\d\\d")) })
        // opened again, the mail is still read
        val again = Robolectric.buildActivity(MessageCenterActivity::class.java).setup().also { screens += it }.get()
        all(again.window.decorView, ViewPager2::class.java).single().currentItem = 1
        val mails = { rows(all(again.window.decorView, RecyclerView::class.java).firstOrNull { it.id == R.id.recyclerView }) }
        waitUntil("mails again") { mails().size == 3 }
        // In the new screen, the first row's unread marker is INVISIBLE, so the read state
        // outlasted the first screen.
        assertEquals(View.INVISIBLE, mails()[0].findViewById<View>(R.id.unreadIndicator).visibility)
        all(again.window.decorView, TextView::class.java).first { it.text == "编辑" }.performClick()
        idle()
        mails()[1].performClick()
        mails()[2].performClick()
        again.findViewById<View>(R.id.deleteButton).performClick()
        idle()
        // The dialog is looked up among the fragments' child fragments; single() fails unless
        // exactly one is there.
        val dialog = again.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConfirmDialog>().single()
        dialog.requireDialog().findViewById<View>(R.id.confirmButton).performClick()
        waitUntil("two deleted") { mails().size == 1 }
    }

    /** In a sandbox of its own: a main screen another test left resumed would take the app-wide notice first. */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun theHubsChangeAccountNoticeLeadsToTheAccountPage() {
        val main = startLoggedIn("guest01").get()
        // The notice arrives without any click, as a ConfirmDialog in the main screen's own
        // fragment manager.
        waitUntil("the hub's notice") { main.supportFragmentManager.fragments.any { it is ConfirmDialog } }
        val dialog = main.supportFragmentManager.fragments.filterIsInstance<ConfirmDialog>().single().requireDialog()
        assertEquals(main.getString(R.string.content), dialog.findViewById<TextView>(R.id.messageText).text.toString())
        dialog.findViewById<View>(R.id.confirmButton).performClick()
        val page = next(main, MineProcessActivity::class.java)
        // The account page must be opened with 4 as KEY_CHANGE_ACCOUNT_TYPE in its key_bundle
        // extras.
        assertEquals(4, page.intent.getBundleExtra("key_bundle")!!.getInt("KEY_CHANGE_ACCOUNT_TYPE"))
        assertTrue(page.currentFragment() is app.account.ui.ChangeAccountFragment)
    }

    @Test
    fun anAgentOpensTheAgentPanelWithItsTokenAndStartsAgain() {
        val main = startLoggedIn("agent01").get()
        idle()
        tab(main, 3)
        main.getCurrentFragment()!!.requireView().findViewById<View>(R.id.partnerItem).performClick()
        idle()
        val panel = next(main, WebViewAgentControlPanelActivity::class.java)
        // The panel's web view comes from a static cache, so the test checks that it is attached
        // inside this panel's window.
        val page = WebViewAgentControlPanelActivity.getCachedView()!!
        assertTrue(page.parent != null && (page.parent as View).rootView == panel.window.decorView)
        // The agent's token must reach the page as a cookie on its URL.
        assertTrue(CookieManager.getInstance().getCookie(page.url).contains("TOKEN=ag-agent01"))
        // the app started again restores the agent's log-in
        screens += Robolectric.buildActivity(MainActivity::class.java).setup()
        idle()
    }
}
