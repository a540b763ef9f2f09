/*
 * Drives the logged-in app's sport list under Robolectric against the backend LiveHost runs,
 * tapping views it finds by id name and checking what the screens then show. Each test starts on
 * the main screen a new LiveHost opens, and between taps host.idle lets the main looper and the
 * backend's answers run. A single bet goes from an odds cell on the list to its slip dialog. A
 * combo takes two slips, goes through the floating bet button to a SportProcessActivity page, and
 * is followed by a restart of the main screen done by hand, in the order the framework uses when a
 * page is left. The helpers search the view tree: cells finds odds cells, dialogs walks nested
 * fragments, and named and byText pick a view by its text.
 */
package com.yh.dbj.sport

import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import android.widget.CheckBox
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.yh.dbj.R
import com.yh.dbj.SportProcessActivity
import com.yh.dbj.live.LiveHost
import com.yh.dbj.view.sport.SportOddsView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import org.robolectric.android.controller.ActivityController
import app.core.AccountStatus
import app.dialog.ConfirmDialog
import android.os.Looper
import widget.MainTabBar
import java.time.Duration

/**
 * From the start, logged in, on the 体育 list: a single bet; a combo of two matches' picks placed from the combo page on each
 * platform (FB, GO, PANDA) and listed in 注单; a day on 早盘;
 * one league filtered; the odds format set on the settings page; the odds titles over their columns; yesterday's results.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp")
class ComboPageTest {
    /**
     * Made anew in start for each test, so every test begins on a freshly opened main screen; all
     * lookups by id name and all idling go through it.
     */
    private lateinit var host: LiveHost

    @Before
    fun start() { host = LiveHost() }

    @After
    fun stop() = host.stop()

    /**
     * Collects, depth first, each shown SportOddsView whose texts hold at least one digit, so a
     * cell with no odds number in it is left out. A matched cell is not searched further, so an
     * odds view nested inside another is not counted twice. The tests tap .first(), the first such
     * cell of a row in tree order.
     */
    private fun cells(v: View): List<View> = when {
        v is SportOddsView && v.isShown && host.texts(v).any { t -> t.any(Char::isDigit) } -> listOf(v)
        v is ViewGroup -> (0 until v.childCount).flatMap { cells(v.getChildAt(it)) }
        else -> emptyList()
    }

    /**
     * Puts each fragment before all fragments below it, at any depth. Taking .last() of this list
     * after a tap is how the tests reach the dialog that the tap just opened.
     */
    private fun dialogs(f: List<Fragment>): List<Fragment> = f.flatMap { listOf(it) + dialogs(it.childFragmentManager.fragments) }

    /**
     * The three platforms share placeCombo and differ only in the expected win. FB and 熊猫 give
     * 60.64, which is 20 × 3.032, so the legs' odds multiply to 4.032; GO gives 52.96, which is 20
     * × 2.648, so its product is 3.648.
     */
    @Test
    fun aComboIsPlacedWithTheStakeTyped() = placeCombo("FB体育", "+60.64")

    @Test
    fun aGoComboIsPlacedWithTheStakeTyped() = placeCombo("GO体育", "+52.96")

    @Test
    fun aPandaComboIsPlacedWithTheStakeTyped() = placeCombo("熊猫体育", "+60.64")

    /**
     * Picks the direct child whose visible texts are exactly the one given text. If no child
     * matches, first throws, and the test fails at the step that looked; a parent that is not a
     * ViewGroup fails the cast.
     */
    private fun named(parent: View, text: String) = (parent as ViewGroup).let { g -> (0 until g.childCount).map { g.getChildAt(it) } }
        .first { host.texts(it) == listOf(text) }

    /** On the platform picked in the selector, the combo page of two matches' picks. */
    private fun openComboPage(platform: String): ActivityController<SportProcessActivity> {
        val main = host.main
        val decor = main.window.decorView
        // The platform is switched first, and the idle lets the list reload with that platform's
        // matches before any row is searched.
        named(host.view(decor, "rvPlatforms"), platform).performClick()
        host.idle(3000)
        // A match row is the parent of its eventLayout, chosen by the home team it shows. Because
        // this is a local function, it reads the tree again after each tab change.
        fun row(home: String) = host.views(decor, "eventLayout").map { it.parent as View }
            .first { host.texts(host.view(it, "homeTeamName")) == listOf(home) }
        // First leg: today's 曼城 match. Its first odds cell opens the slip dialog.
        cells(row("曼城")).first().performClick()
        host.idle(2500)
        val slip = dialogs(main.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().last()
        // Adds the pick to the combo instead of betting it on its own.
        host.view(slip.requireView(), "addComboButton").performClick()
        host.idle(1000)
        // Moves the app's clock one second on, so that ClickGuard does not take the early-tab tap
        // below for a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.view(decor, "earlyTab").performClick() // the next match kicks off tomorrow
        host.idle(3000)
        // Second leg: a different match, so the combo holds picks from two matches.
        cells(row("皇家马德里")).first().performClick()
        host.idle(1500)
        host.view(decor, "sportBetFab").performClick()
        host.idle(500)
        // Polls the started activities until one is a SportProcessActivity, dropping any others.
        // When the queue runs out, nextStartedActivity gives null, which ends the sequence, and
        // first then throws.
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == SportProcessActivity::class.java.name }
        // The caller owns the returned controller and must pause, stop and destroy the page
        // itself.
        val page = host.open(host.mainCtl, SportProcessActivity::class.java, intent)
        host.idle(3000)
        return page
    }

    /** A combo of two matches' picks, 20 typed, then listed in 注单 on the platform's tab with what it can win
     *  (可赢金额: 20 × (the legs' odds multiplied − 1)). */
    private fun placeCombo(platform: String, win: String) {
        val main = host.main
        val decor = main.window.decorView
        val page = openComboPage(platform)
        val root = page.get().window.decorView
        (host.view(root, "betAmountEditText") as EditText).setText("20")
        host.idle(800)
        // Worked: a 2串1 is a single bet, so the total is 1 × 20 = 20.00.
        assertEquals("20.00", (host.view(root, "betValueText") as TextView).text.toString()) // 投注总额: one 2串1 bet
        host.view(root, "placeBetButton").performClick()
        host.idle(4000)
        // The result dialog belongs to the combo page, so it is looked for among the page's
        // fragments, not the main screen's.
        val result = dialogs(page.get().supportFragmentManager.fragments).filterIsInstance<DialogFragment>().last()
        assertEquals("20.00", (host.view(result.requireView(), "totalBetTextView") as TextView).text.toString())
        host.view(result.requireView(), "btnConfirm").performClick()
        // Robolectric's controllers move only their own activity. The return to the list is
        // therefore played out by hand: the page pauses, the main screen restarts and resumes,
        // then the page stops and is destroyed.
        page.pause(); host.mainCtl.restart().resume(); page.stop().destroy()
        host.idle(3000) // back on the list, the header's balance is asked again
        // The balance is 20 less after the bet. The single-bet test's 990 after a 10 stake points
        // to the same starting 1000.
        assertEquals("980", (host.view(main.window.decorView, "balanceText") as TextView).text.toString())
        // MainTabBar's children are taken by position.
        main.findViewById<MainTabBar>(R.id.bottomNavigationView)!!.getChildAt(2).performClick() // 注单
        host.idle(2000)
        // Child 0 of the TabLayout is its strip of tab views; named picks the platform's tab from
        // that strip.
        named((host.view(decor, "tabLayout") as TabLayout).getChildAt(0), platform).performClick()
        host.idle(3000)
        // Both legs are listed, in the order they were picked, under one bet.
        assertEquals(listOf("曼城 VS 阿森纳", "皇家马德里 VS 巴塞罗那"), host.views(decor, "tvMatchName").map { (it as TextView).text.toString() })
        // One stake line, because the combo is one bet.
        assertEquals(listOf("20.00"), host.views(decor, "tvBetAmount").map { (it as TextView).text.toString() })
        assertEquals(listOf(win), host.views(decor, "tvAmount").map { (it as TextView).text.toString() })
    }

    /** A combo page that was closed hears no more of the log-in state: the user logs out on 我的 after it, and the
     *  closed page says nothing of its odds. */
    @Test
    fun aClosedComboPageIsNotToldOfALaterLogOut() {
        val page = openComboPage("FB体育")
        // After the page is closed, its lifecycle is finished by hand, in the same order as in
        // placeCombo.
        host.view(page.get().window.decorView, "closeButton").performClick() // the slip is dropped, the page closes
        page.pause(); host.mainCtl.restart().resume(); page.stop().destroy()
        val main = host.main
        main.findViewById<MainTabBar>(R.id.bottomNavigationView)!!.getChildAt(3).performClick() // 我的
        host.idle(1500)
        host.view(main.window.decorView, "levelText").performClick() // its log-out
        host.idle(500)
        // single() fails unless exactly one ConfirmDialog sits among the child fragments of the
        // main screen's fragments.
        val confirm = main.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<ConfirmDialog>().single()
        confirm.requireDialog().findViewById<View>(R.id.confirmButton).performClick()
        // Polls until the account state reports logged out, so the check below runs after the
        // change has been signalled.
        assertTrue(host.waitUntil { !AccountStatus.isLoggedIn() })
        host.idle(1000)
        // Checks that no custom toast with this message, in its messageText view, has been shown.
        assertFalse(ShadowToast.showedCustomToast("赔率暂不可用", R.id.messageText))
    }

    @Test
    fun aSingleBetFromTheListTakesAStakeAndLowersTheHeadersBalance() {
        val main = host.main
        // The first row of the list, whatever its match is.
        cells(host.views(main.window.decorView, "eventLayout").first().parent as View).first().performClick()
        host.idle(2500)
        val slip = dialogs(main.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().last().requireView()
        host.view(slip, "placeBetButton").performClick() // no stake: refused, the slip stays open to take one
        host.idle(500)
        (host.view(slip, "stakeInput") as EditText).setText("10")
        host.view(slip, "placeBetButton").performClick()
        host.idle(3000)
        // Worked: 1000 less the 10 staked gives 990. The refused tap before this one took nothing.
        assertEquals("990", (host.view(main.window.decorView, "balanceText") as TextView).text.toString())
    }

    @Test
    fun aSingleBetOnAMatchNotInPlayShowsThatItWasPlaced() {
        val main = host.main
        val decor = main.window.decorView
        // One second on the app's clock, so the tab tap that follows is not seen as a double tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        host.view(decor, "earlyTab").performClick() // 皇家马德里's match kicks off tomorrow: its bet is confirmed at once
        host.idle(3000)
        cells(host.views(decor, "eventLayout").map { it.parent as View }
            .first { host.texts(host.view(it, "homeTeamName")) == listOf("皇家马德里") }).first().performClick()
        host.idle(2500)
        val slip = dialogs(main.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().last().requireView()
        (host.view(slip, "stakeInput") as EditText).setText("10")
        host.view(slip, "placeBetButton").performClick()
        host.idle(3000)
        val result = dialogs(main.supportFragmentManager.fragments).filterIsInstance<DialogFragment>().last().requireView()
        // Exactly one order line, and it reads 投注成功.
        assertEquals(listOf("投注成功"), host.views(result, "tvPendingOrder").map { (it as TextView).text.toString() })
    }

    @Test
    fun aDayOnTheEarlyTabNarrowsTheList() {
        val decor = host.main.window.decorView
        fun homes() = host.views(decor, "homeTeamName").map { (it as TextView).text.toString() }
        // each tap half a second of the app's clock after the last, else ClickGuard takes it for a double tap
        fun tap(idName: String) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); host.view(decor, idName).performClick() }
        // The day selector is held from here on, so marked() reads whichever of its children are
        // selected at each step.
        val days = decor.findViewById<ViewGroup>(R.id.sportDateSelector)
        // Indices of the selected day children; for example, [1] means tomorrow alone.
        fun marked() = (0 until days.childCount).filter { days.getChildAt(it).isSelected }
        tap("earlyTab")
        host.idle(3000)
        assertEquals(listOf(0), marked()) // 全部, as the list holds every day
        // Opens the date filter and taps the day at that index. 0 is 全部 and 1 is tomorrow, so 2 is
        // the day after.
        fun pick(day: Int) {
            tap("filterMatchByDate")
            host.idle(300)
            (host.view(decor, "sportDateSelector") as ViewGroup).getChildAt(day).performClick() // 1: tomorrow
            host.idle(3000)
        }
        pick(2)
        // The assertion message lists the homes shown, to help when the check fails.
        assertFalse(homes().toString(), "皇家马德里" in homes()) // it kicks off tomorrow
        pick(1)
        assertEquals(listOf("皇家马德里"), homes())
        assertEquals(listOf(1), marked())
        // The sport's label may itself have no click listener, so the walk goes up to the nearest
        // ancestor that has one. It fails with a null if the label is not found.
        var basketball = byText(decor, "篮球")
        while (!basketball!!.hasOnClickListeners()) basketball = basketball.parent as View
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        basketball.performClick()
        host.idle(3000)
        assertEquals(listOf(0), marked()) // the day is dropped with the sport
    }

    /**
     * Returns the first TextView, depth first, whose text equals the given text exactly and which
     * isShown. isShown needs the view and all its ancestors to be visible.
     */
    private fun byText(v: View, text: String): View? = when {
        v is TextView && v.text.toString() == text && v.isShown -> v
        v is ViewGroup -> (0 until v.childCount).firstNotNullOfOrNull { byText(v.getChildAt(it), text) }
        else -> null
    }

    @Test
    fun eachOddsTitleStandsOverItsColumn() {
        val decor = host.main.window.decorView
        // The view's x offset within the window.
        fun left(v: View) = IntArray(2).also { v.getLocationInWindow(it) }[0]
        // Each pass ends by moving the clock one second on, so the next platform's tap is not
        // taken for a double tap.
        for (platform in listOf("FB体育", "GO体育", "熊猫体育")) {
            val platforms = host.view(decor, "rvPlatforms") as ViewGroup
            (0 until platforms.childCount).map { platforms.getChildAt(it) }.first { host.texts(it) == listOf(platform) }.performClick()
            host.idle(3000)
            val row = host.views(decor, "eventLayout").first { host.texts(host.view(it, "homeTeamName")) == listOf("曼城") }
            // Listed in the order tvTitle1 to tvTitle4 are read: page 1's handicap and over
            // groups, then page 2's. zip pairs each title with the column at the same position.
            val columns = listOf(
                host.view(row, "addsPage1").let { host.view(it, "handicapGroup") }, host.view(row, "addsPage1").let { host.view(it, "overGroup") },
                host.view(row, "addsPage2").let { host.view(it, "handicapGroup") }, host.view(row, "addsPage2").let { host.view(it, "overGroup") })
            // singleOrNull gives null both for a missing title and for one found twice. Either
            // case fails the count below.
            val titles = (1..4).map { host.views(row, "tvTitle$it").singleOrNull() }
            assertEquals(platform, 4, titles.count { it != null && (it as TextView).text.isNotEmpty() }) // 足球: 让球 大小 独赢 其他
            titles.zip(columns).forEach { (title, column) ->
                val middle = left(title!!) + title.width / 2
                assertTrue("$platform ${(title as TextView).text}", middle in left(column) until left(column) + column.width)
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        }
    }

    @Test
    fun oneLeagueFilteredShowsOnlyIt() {
        val decor = host.main.window.decorView
        fun homes() = host.views(decor, "homeTeamName").map { (it as TextView).text.toString() }
        // Before filtering, today's list holds only 曼城's match.
        assertEquals(listOf("曼城"), homes())
        host.view(decor, "leagueFilterButton").performClick()
        // the drawer's slide runs on drawing frames, which Robolectric doesn't draw: it is ended at once
        (host.view(decor, "drawerLayout") as DrawerLayout).openDrawer(GravityCompat.START, false)
        host.idle(3000)
        val leagues = host.view(decor, "rvLeagues") as ViewGroup
        val spain = (0 until leagues.childCount).map { leagues.getChildAt(it) as CheckBox }.first { it.text == "西班牙甲级联赛" }
        // If select-all is on, it is tapped off first, so that the one league tapped afterwards is
        // the filter's only choice.
        if (host.view(decor, "cbSelectAll").let { (it as CheckBox).isChecked }) host.view(decor, "cbSelectAll").performClick()
        spain.performClick()
        host.idle(300)
        host.view(decor, "btnFilterConfirm").performClick()
        host.idle(3000)
        assertEquals(emptyList<String>(), homes()) // today's one match, 曼城's, is of 英格兰超级联赛
    }

    @Test
    fun aLeagueFilteredOnARecreatedScreenNarrowsTheList() {
        // A lambda rather than a value, because recreate replaces the activity. A decor view taken
        // earlier would belong to the destroyed one.
        val decor = { host.mainCtl.get().window.decorView }
        host.view(decor(), "leagueFilterButton").performClick()
        (host.view(decor(), "drawerLayout") as DrawerLayout).openDrawer(GravityCompat.START, false)
        host.idle(3000)
        host.mainCtl.recreate() // recreated by the system (a configuration change) with the drawer open
        host.idle(3000)
        val leagues = host.view(decor(), "rvLeagues") as ViewGroup
        if (host.view(decor(), "cbSelectAll").let { (it as CheckBox).isChecked }) host.view(decor(), "cbSelectAll").performClick()
        (0 until leagues.childCount).map { leagues.getChildAt(it) as CheckBox }.first { it.text == "西班牙甲级联赛" }.performClick()
        host.idle(300)
        host.view(decor(), "btnFilterConfirm").performClick()
        host.idle(3000)
        // Confirming the filter on the recreated screen must not close it.
        assertFalse(host.mainCtl.get().isFinishing)
        assertEquals(emptyList<String>(), host.views(decor(), "homeTeamName").map { (it as TextView).text.toString() })
    }

    @Test
    fun yesterdaysFinishedMatchShowsOnTheResultsPage() {
        val main = host.main
        host.view(main.window.decorView, "matchResultButton").performClick()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == SportProcessActivity::class.java.name }
        val page = host.open(host.mainCtl, SportProcessActivity::class.java, intent).get().window.decorView
        host.idle(2000)
        host.view(page, "layoutDate").performClick()
        (host.view(page, "dateSelector") as ViewGroup).getChildAt(1).performClick()
        host.idle(3000)
        // the list stays shown once the load ends
        assertTrue(host.texts(page).any { "利物浦  2 : 1  切尔西" in it })
    }

    @Test
    fun theHongKongOddsSetShowInTheList() {
        val main = host.main
        // The odds shown in every list's cells that look like decimal numbers, in tree order.
        fun odds() = host.views(main.window.decorView, "statedRecyclerView").flatMap { cells(it) }.flatMap { host.texts(it) }
            .filter { it.matches(Regex("\\d+\\.\\d+")) }
        // Read before the format is changed, in the default European format.
        val european = odds()
        host.view(main.window.decorView, "settingButton").performClick()
        val intent = generateSequence { shadowOf(main).nextStartedActivity }.first { it.component?.className == SportProcessActivity::class.java.name }
        val page = host.open(host.mainCtl, SportProcessActivity::class.java, intent)
        host.idle(1000)
        host.view(page.get().window.decorView, "oddHkLayout").performClick()
        page.get().onBackPressed() // the page saves its choices as it is left
        host.idle(500)
        // The same hand-played return to the list as in placeCombo.
        page.pause(); host.mainCtl.restart().resume(); page.stop().destroy()
        host.idle(3000)
        // Worked: a European 1.85 must show as "0.85". The list must hold the same cells in the
        // same order.
        assertEquals(european.map { "%.2f".format(it.toDouble() - 1) }, odds())
    }
}
