package com.yh.dbj.live

import com.yh.dbj.SportProcessActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** From the start, logged in: the 滚球 tab lists the anchors on air; a row opens its match's page with the anchor's stream. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp")
class AnchorTabTest {
    private lateinit var host: LiveHost

    @Before
    fun start() { host = LiveHost() }

    @After
    fun stop() = host.stop()

    @Test
    fun anAnchorRowOpensItsMatch() {
        val root = host.main.window.decorView
        host.view(root, "anchorTab").performClick()
        host.waitUntil { host.views(root, "anchorSubtitle").isNotEmpty() }
        val rows = host.views(root, "anchorSubtitle").map { host.texts(it).single() }
        assertEquals(listOf("曼城 1 - 0 阿森纳"), rows)
        (host.view(root, "anchorSubtitle").parent.parent as android.view.View).performClick()
        host.idle(300)
        // Drains started intents until the match page's intent; first throws if the queue empties
        // first.
        val intent = generateSequence { shadowOf(host.main).nextStartedActivity }.first { it.component?.className == SportProcessActivity::class.java.name }
        val page = host.open(host.mainCtl, SportProcessActivity::class.java, intent).get().window.decorView
        assertTrue(host.waitUntil { "英格兰超级联赛" in host.texts(host.view(page, "tvTitle")) }) // the match's league, once loaded
        assertTrue(host.waitUntil { host.backend.requestCount("live/900001.m3u8") > 0 })
    }
}
