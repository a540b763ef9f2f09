/*
 * Runs the home page's first load for a logged-in host. HomeViewModel is bound to the games,
 * global, announcement, account and feedback view models, registered as a lifecycle observer and
 * resumed. initHomeData then fills announcements, home contents, balance and unread mail, each
 * awaited and checked.
 */
package com.yh.dbj.sport.viewmodel

import androidx.lifecycle.ViewModelProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home's first load for a logged-in user, with the view models bound as the home page binds them. */
@RunWith(RobolectricTestRunner::class)
class HomeViewModelTest {
    private lateinit var host: AccountHost

    @Before
    fun start() {
        host = AccountHost()
        host.logIn("test01")
    }

    @After
    fun stop() = host.backend.shutdown()

    @Test
    fun theHomeShowsAnnouncementsGamesBalanceAndUnreadMail() {
        val home = host.vm<HomeViewModel>()
        // Built with GlobalViewModelFactory instead of host.vm; this same instance is bound to
        // home and later read for the balance and unread count.
        val global = ViewModelProvider(host.activity, GlobalViewModelFactory())[GlobalViewModel::class.java]
        home.bindViewModels(listOf(host.vm<GamesViewModel>(), global, host.vm<AnnouncementViewModel>(), host.vm<AccountViewModel>(), host.vm<AccFeedbackViewModel>()))
        host.activity.lifecycle.addObserver(home)
        host.screen.start().resume()
        home.initHomeData()
        assertEquals(listOf("系统维护通知", "新用户优惠"), host.await(home.announcements).map { it.title })
        assertTrue(host.await(home.homeContents).second.isNotEmpty())
        assertEquals(1000.0, host.await(global.balanceLiveData) { it != null }!!, 0.001)
        assertEquals(1, host.await(global.unreadCountLiveData).inbox)
    }
}
