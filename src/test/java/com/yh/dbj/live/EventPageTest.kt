package com.yh.dbj.live

import android.view.View
import android.widget.TextView
import app.dialog.RelatedEventDialog
import com.yh.dbj.R
import com.yh.dbj.fragment.eventinfo.SportEventInfoFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** From the start, logged in: an event's detail page opened from the 体育 list. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp") // a phone screen: the sport list shows its matches below the header
class EventPageTest {
    private lateinit var host: LiveHost

    @Before
    fun start() { host = LiveHost() }

    @After
    fun stop() = host.stop()

    /** The in-play match's page plays its stream: the player asks the stand-in for the match's playlist. */
    @Test
    fun playerRequestsTheStreamPlaylist() {
        host.openEventPage()
        assertTrue(host.waitUntil { host.backend.requestCount("live/900001.m3u8") > 0 })
    }

    /** The markets' groups are tabs; the 让球&大小 tab shows only that group's market. */
    @Test
    fun groupTabShowsThatGroupsMarkets() {
        val root = host.openEventPage().get().window.decorView
        val tabs = host.views(root, "groupNameText")
        assertEquals(listOf("全部", "热门", "让球&大小"), tabs.map { (it as TextView).text.toString() })
        assertEquals(5, host.views(root, "oddTitleText").size)
        (tabs[2].parent as View).performClick()
        host.idle(500)
        assertEquals(listOf("主", "客"), host.views(root, "oddTitleText").map { (it as TextView).text.toString() })
    }

    /** The league title lists the related matches; the one picked takes the page: its video panel is built anew. */
    @Test
    fun relatedMatchPickReloadsThePage() {
        val page = host.openEventPage().get()
        val eventPage = page.supportFragmentManager.fragments.first { it is SportEventInfoFragment }
        val panel = eventPage.childFragmentManager.findFragmentById(R.id.mediaContainer)
        host.view(page.window.decorView, "tvTitle").performClick()
        host.idle(1500)
        val dialog = eventPage.childFragmentManager.fragments.first { it is RelatedEventDialog } as RelatedEventDialog
        val names = host.views(dialog.dialog!!.window!!.decorView, "homeTeamName")
        assertEquals(listOf("曼城"), names.map { (it as TextView).text.toString() }) // the matches in play
        (names[0].parent.parent as View).performClick() // the row (its team line takes no tap of its own)
        host.idle(3000)
        assertFalse(dialog.isAdded)
        val newPanel = eventPage.childFragmentManager.findFragmentById(R.id.mediaContainer)
        assertNotNull(newPanel)
        assertNotSame(panel, newPanel)
    }

    /** The related matches open when the page is recreated (a configuration change): a match picked there still takes the page. */
    @Test
    fun aMatchPickedFromRelatedMatchesOnARecreatedPageTakesIt() {
        val ctl = host.openEventPage()
        host.view(ctl.get().window.decorView, "tvTitle").performClick()
        host.idle(1500)
        ctl.recreate()
        host.idle(1500)
        val eventPage = ctl.get().supportFragmentManager.fragments.first { it is SportEventInfoFragment }
        val dialog = eventPage.childFragmentManager.fragments.filterIsInstance<RelatedEventDialog>().single()
        (host.views(dialog.dialog!!.window!!.decorView, "homeTeamName")[0].parent.parent as View).performClick()
        host.idle(3000)
        assertFalse(dialog.isAdded)
    }
}
