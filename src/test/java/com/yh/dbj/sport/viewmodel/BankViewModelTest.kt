/*
 * Checks the bank-card flow of BankViewModel for a logged-in host: a bind succeeds, the fetched
 * list then holds two cards with bank names in a fixed order, and that list equals the copy kept
 * in the host's preferences. Unbinding the last card leaves only the other card's number.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource.ResourceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Bank cards: a card bound shows in the list and in the stored copy the account pages open with; unbound, it goes. */
@RunWith(RobolectricTestRunner::class)
class BankViewModelTest {
    /**
     * Built fresh and logged in as test01 in start before the test runs; stop shuts its backend
     * down afterwards.
     */
    private lateinit var host: AccountHost

    @Before
    fun start() {
        host = AccountHost()
        host.logIn("test01")
    }

    @After
    fun stop() = host.backend.shutdown()

    @Test
    fun aBoundCardIsListedAndStoredThenUnbound() {
        val model = host.vm<BankViewModel>()
        val bound = host.await(model.bindBankCard("123456", "6217000055556666", 2, "11", "1101", "张三", "86", "13800000000"))
        assertEquals(ResourceStatus.SUCCESS, bound.status)
        val cards = host.await(model.getBankCards(false)).data!!.bankCardInfoList
        assertEquals(listOf("中国工商银行", "中国建设银行"), cards.map { it.bankName })
        assertEquals(cards, host.prefs.bankCards.bankCardInfoList)
        assertEquals(ResourceStatus.SUCCESS, host.await(model.unbindBankCard(cards.last().id)).status)
        assertEquals(listOf("6222000011112222"), host.await(model.getBankCards(false)).data!!.bankCardInfoList.map { it.cardNumber })
    }
}
