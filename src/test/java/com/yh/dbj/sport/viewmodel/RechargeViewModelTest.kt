/*
 * Exercises deposits through RechargeViewModel for a logged-in test01. An order on the first
 * listed way shows as the unpaid order for that pay id, with the same number and amount, until
 * cancelled. An order on the WYQK way, confirmed through fastCardV3PayCheck, raises the balance
 * and leaves nothing unpaid.
 */
package com.yh.dbj.sport.viewmodel

import app.core.Resource.ResourceStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Deposit: the ways the deposit page lists, an order made there, and the unpaid order it shows until cancelled. */
@RunWith(RobolectricTestRunner::class)
class RechargeViewModelTest {
    private lateinit var host: AccountHost

    @Before
    fun start() {
        host = AccountHost()
        host.logIn("test01")
    }

    @After
    fun stop() = host.backend.shutdown()

    @Test
    fun aDepositOrderShowsUnpaidUntilCancelled() {
        val recharge = host.vm<RechargeViewModel>()
        // the deposit page asks for the ways only when the check answers "OK"
        assertEquals("OK", host.await(recharge.checkRechargeWay()).data)
        val ways = host.await(recharge.getUniversalRechargeWay()).data!!
        assertTrue(ways.isNotEmpty())
        val way = ways.first()
        // Arguments besides amount, name, pay id and the stored token are left null or zero.
        val order = host.await(recharge.enterpriseRecharge(200.0, "张三", way.payId, null, null, null, 0, null, host.prefs.token))
        assertEquals(ResourceStatus.SUCCESS, order.status)
        val unpaid = host.await(recharge.getUniversalUnpaid(way.payId)).data
        assertEquals(order.data?.number, unpaid?.number)
        // The 0.001 delta absorbs floating-point error in the amount.
        assertEquals(200.0, unpaid!!.amount, 0.001)
        assertEquals(ResourceStatus.SUCCESS, host.await(recharge.universalUndoOrder(unpaid.id)).status)
        // Null data here means no open order remains for this way.
        assertNull(host.await(recharge.getUniversalUnpaid(way.payId)).data)
    }

    @Test
    fun aFastCardV3OrderPaidThroughItsCheckReachesTheBalance() {
        val recharge = host.vm<RechargeViewModel>()
        // first fails the test if no listed way has code WYQK.
        val v3 = host.await(recharge.getUniversalRechargeWay()).data!!.first { it.code == "WYQK" }
        val order = host.await(recharge.enterpriseRecharge(300.0, "张三", v3.payId, null, null, null, 0, null, host.prefs.token)).data!!
        // the panel's 我已付款 (DepositFragment's onFastCardCheck / onSubmitCheck) asks the backend
        assertEquals(ResourceStatus.SUCCESS, host.await(recharge.fastCardV3PayCheck(order.number)).status)
        // 1300 is the 1000 test01 starts with, as the home test also expects, plus this 300 order.
        assertEquals(1300.0, host.balance()!!, 0.001)
        assertNull(host.await(recharge.getUniversalUnpaid(v3.payId)).data)
    }
}
