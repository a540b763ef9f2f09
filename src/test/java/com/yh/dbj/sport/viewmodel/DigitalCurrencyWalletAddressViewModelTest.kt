/*
 * Walks one wallet address through DigitalCurrencyWalletAddressViewModel for a logged-in host. The
 * list starts empty, a bind succeeds and the list then holds exactly that address. The preferences
 * hold a single matching entry whose id drives the delete, and after deletion the list is empty
 * again.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource.ResourceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Wallet addresses: none at first, one added, listed (and kept where the address pages read them), deleted.
 */
@RunWith(RobolectricTestRunner::class)
class DigitalCurrencyWalletAddressViewModelTest {
    private lateinit var host: AccountHost

    @Before
    fun start() {
        host = AccountHost()
        host.logIn("test01")
    }

    @After
    fun stop() = host.backend.shutdown()

    /**
     * Fetches the list afresh on each call and reduces it to the address strings, so each check
     * compares plain string lists.
     */
    private fun addresses(model: DigitalCurrencyWalletAddressViewModel) =
        host.await(model.getDigitalCurrencyWalletAddress()).data!!.walletAddressList.map { it.walletAddress }

    @Test
    fun anAddressIsAddedListedAndDeleted() {
        val model = host.vm<DigitalCurrencyWalletAddressViewModel>()
        assertEquals(emptyList<String>(), addresses(model))
        val bound = host.await(model.bindDigitalCurrencyWalletAddress("我的钱包", "TXabc123", "USDT", "TRC20", "123456", "86", "13800000000", 1))
        assertEquals(ResourceStatus.SUCCESS, bound.status)
        assertEquals(listOf("TXabc123"), addresses(model))
        // single() fails the test if the stored copy holds anything but exactly one entry.
        val stored = host.prefs.walletAddresses.walletAddressList.single()
        assertEquals("TXabc123", stored.walletAddress)
        assertEquals(ResourceStatus.SUCCESS, host.await(model.deleteDigitalCurrencyWalletAddress(stored.id)).status)
        assertEquals(emptyList<String>(), addresses(model))
    }
}
