package com.yh.dbj.live

import androidx.fragment.app.DialogFragment
import com.yh.dbj.data.AppGraph
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking

/** A gift from the event page's gift dialog is charged to the balance; one beyond the balance is refused. */
@RunWith(RobolectricTestRunner::class)
@org.robolectric.annotation.Config(qualifiers = "w360dp-h740dp") // a phone screen: the sport list shows its matches below the header
class LiveGiftTest {
    private lateinit var host: LiveHost

    @Before
    fun start() { host = LiveHost("test02") } // balance 50

    @After
    fun stop() = host.stop()

    /** The balance as the app refreshes and stores the user's info. */
    private fun balance(): Double {
        runBlocking { AppGraph.viewModels().loginViewModel.get().getInfo() }
        return AppGraph.settings.getUserInfo()!!.balance.toDouble()
    }

    @Test
    fun giftIsChargedAndOneBeyondTheBalanceRefused() {
        val page = host.openEventPage().get()
        val root = page.window.decorView
        for ((gift, expected) in listOf(0 to 49.0, 1 to 49.0)) { // 鲜花 1, then 跑车 100
            host.view(root, "ivDonate").performClick()
            host.idle(1500)
            val dialog = page.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
                .first { it is DialogFragment } as DialogFragment
            val dialogRoot = dialog.dialog!!.window!!.decorView
            host.views(dialogRoot, "ivDonate")[gift].performClick()
            host.idle(300)
            host.view(dialogRoot, "donateButton").performClick()
            host.idle(1500)
            assertEquals(expected, balance(), 0.001)
        }
    }
}
