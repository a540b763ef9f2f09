package com.yh.dbj.live

import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The chat room of the in-play match's page, through the chat hub of the stand-in. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp") // a phone screen: the sport list shows its matches below the header
class LiveChatTest {
    private lateinit var host: LiveHost

    @Before
    fun start() { host = LiveHost() }

    @After
    fun stop() = host.stop()

    /** Opening the room shows the room's history, once. */
    @Test
    fun roomShowsItsHistory() {
        val root = host.openEventPage().get().window.decorView
        host.view(root, "ivChatroom").performClick()
        val room = host.view(root, "chatroomLayout")
        assertTrue(host.waitUntil { "欢迎来到直播间" in host.texts(room) })
        assertEquals(1, host.texts(room).count { it == "主队加油！" })
    }

    /** A message typed and sent shows in the room and as a bullet on the video; an empty one is not sent. */
    @Test
    fun sentMessageShowsInRoomAndAsBullet() {
        val root = host.openEventPage().get().window.decorView
        host.showVideoControls(root)
        host.view(root, "chatroomSwitchButton").performClick() // the bullets on
        host.view(root, "ivChatroom").performClick()
        val input = host.view(host.view(root, "sendLayout"), "etSendMessage") as EditText
        val send = host.view(root, "ivSendMessage")
        input.setText("   ")
        host.idle(300)
        send.performClick()
        input.setText("你好主队")
        host.idle(300)
        send.performClick()
        val room = host.view(root, "chatroomLayout")
        assertTrue(host.waitUntil { "你好主队" in host.texts(room) })
        assertTrue(host.texts(host.view(root, "bulletScreenRecyclerView")).any { it.endsWith("你好主队") })
        // the room's two messages of history and the one sent: the blank one never left
        assertEquals(3, (host.view(room, "rvChatroom") as RecyclerView).adapter!!.itemCount)
    }
}
