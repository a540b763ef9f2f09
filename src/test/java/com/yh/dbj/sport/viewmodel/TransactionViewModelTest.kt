package com.yh.dbj.sport.viewmodel

import app.core.Resource.ResourceStatus
import com.yh.dbj.bean.request.TransactionTypesItem.TransactionType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Withdraw and the wallet records: a paid deposit and a withdrawal change the balance and show in the records and their detail. */
@RunWith(RobolectricTestRunner::class)
class TransactionViewModelTest {
    private lateinit var host: AccountHost

    @Before
    fun start() {
        host = AccountHost()
        host.logIn("test01")
    }

    @After
    fun stop() = host.backend.shutdown()

    @Test
    fun aPaidDepositAndAWithdrawalShowInTheBalanceAndTheRecords() {
        val recharge = host.vm<RechargeViewModel>()
        val transactions = host.vm<TransactionViewModel>()
        val way = host.await(recharge.getUniversalRechargeWay()).data!!.first()
        val order = host.await(recharge.enterpriseRecharge(300.0, "张三", way.payId, null, null, null, 0, null, host.prefs.token)).data!!
        assertEquals(ResourceStatus.SUCCESS, host.await(recharge.payCheck(order.number)).status)
        // to the bound bank card (id 1) as the withdraw page sends it: pay type 3, account kind 0
        val withdrawal = host.await(transactions.withdraw(1, 3, 100.0, 0, "BANK", 1))
        assertEquals(ResourceStatus.SUCCESS, withdrawal.status)
        assertEquals(1200.0, host.balance()!!, 0.001)
        // the fast-withdraw page shows the open order; confirming the money arrived closes it
        val open = host.await(transactions.getUnpaidWithdrawal()).data!!
        assertEquals(100.0, open.amount, 0.001)
        assertEquals(ResourceStatus.SUCCESS, host.await(transactions.universalConfirmOrder(open.id, open.number)).status)
        assertNull(host.await(transactions.getUnpaidWithdrawal()).data)
        val records = { type: TransactionType ->
            host.await(transactions.getTransactionPageList(type.type, 1, 1, 20)).data!!.dataList.single()
        }
        val deposit = records(TransactionType.DEPOSIT)
        assertEquals(300.0, deposit.amount, 0.001)
        assertEquals(-100.0, records(TransactionType.WITHDRAW).amount, 0.001)
        // a record opens its detail as the records page opens it: by its reference as a number
        val detail = host.await(transactions.getTransactionDetail(deposit.referenceId.toInt(), deposit.action, deposit.isGlobal))
        assertEquals(300.0, detail.data!!.amount, 0.001)
    }

    @Test
    fun theRecordsFollowTheDateRangeAndPageAskedFor() {
        val transactions = host.vm<TransactionViewModel>()
        repeat(2) { assertEquals(ResourceStatus.SUCCESS, host.await(transactions.withdraw(1, 3, 100.0, 0, "BANK", 1)).status) }
        val page = { scope: Int, index: Int ->
            host.await(transactions.getTransactionPageList(TransactionType.WITHDRAW.type, scope, index, 1)).data!!.dataList
        }
        // today's records one a page, each once; none yesterday
        assertEquals(1, page(1, 1).size)
        assertEquals(1, page(1, 2).size)
        assertEquals(0, page(1, 3).size)
        assertEquals(0, page(2, 1).size)
    }
}
