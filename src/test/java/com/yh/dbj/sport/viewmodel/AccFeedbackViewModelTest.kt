/*
 * Logs test01 in through AccountHost, then awaits each AccFeedbackViewModel call's first
 * non-loading answer. The one inbox mail starts with status 0 and an unread count of 1. After
 * readMail it must show status 1, and the count must drop to 0.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource.ResourceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The inbox: a mail read is marked read in the list and leaves the unread count the home and mine pages show. */
@RunWith(RobolectricTestRunner::class)
class AccFeedbackViewModelTest {
    private lateinit var host: AccountHost

    @Before
    fun start() {
        host = AccountHost()
        host.logIn("test01")
    }

    @After
    fun stop() = host.backend.shutdown()

    @Test
    fun readingAMailLowersTheUnreadCount() {
        val model = host.vm<AccFeedbackViewModel>()
        assertEquals(1, host.await(model.unreadCount).data!!.inbox)
        // single() also checks that the inbox holds exactly one mail.
        val mail = host.await(model.getFeedbackPageList(0, 1, 20)).data!!.dataList.single()
        assertEquals(0, mail.status)
        assertEquals(ResourceStatus.SUCCESS, host.await(model.readMail(mail.id.toString(), false)).status)
        assertEquals(0, host.await(model.unreadCount).data!!.inbox)
        assertEquals(1, host.await(model.getFeedbackPageList(0, 1, 20)).data!!.dataList.single().status)
    }
}
