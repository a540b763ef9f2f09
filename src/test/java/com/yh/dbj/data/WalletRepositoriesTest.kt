package com.yh.dbj.data

import app.core.Resource.ResourceStatus.SUCCESS
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** Deposit orders and wallet addresses through the repositories the app's view models get. */
@RunWith(RobolectricTestRunner::class)
class WalletRepositoriesTest {
    private lateinit var backend: BackendStandIn
    private val viewModels by lazy { AppGraph.viewModels() }

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
        runBlocking { AppGraph.logIn(viewModels) }
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun aDepositOrderShowsAsUnpaid() = runBlocking {
        val recharge = viewModels.createRechargeRepository()
        val way = recharge.getUniversalRechargeWay().data!![0]
        // as the deposit page sends it: the way's payId as the pay type, the payer's name
        val order = recharge.enterpriseRecharge(500.0, "张三", way.payId, null, null, null, 1, null, "")
        assertEquals(SUCCESS, order.status)
        val unpaid = recharge.getUniversalUnpaid(way.payId).data!!
        assertEquals(order.data!!.number, unpaid.number)
        assertEquals(500.0, unpaid.amount, 0.001)
        assertEquals(0, unpaid.rechargeStatus) // 待支付
    }

    @Test
    fun aBoundWalletAddressIsListedAndKept() = runBlocking {
        val wallets = viewModels.createDigitalCurrencyWalletAddressRepository()
        val bound = wallets.bindDigitalCurrencyWalletAddress("w", "TXYZ123", "USDT", "TRC20", "", "86", "", 1)
        assertEquals(SUCCESS, bound.status)
        val listed = wallets.getDigitalCurrencyWalletAddress().data!!.walletAddressList.map { it.walletAddress }
        assertEquals(listOf("TXYZ123"), listed)
        assertEquals(listed, AppGraph.settings.walletAddresses.walletAddressList.map { it.walletAddress })
    }
}
