package com.yh.dbj.sport.viewmodel

import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The red-envelope rain: the coming rain is shown, an envelope taken goes to the balance. */
@RunWith(RobolectricTestRunner::class)
class ActivityPromotionsViewModelTest {
    private lateinit var host: AccountHost

    @Before
    fun start() {
        host = AccountHost()
        host.logIn("test01")
    }

    @After
    fun stop() = host.backend.shutdown()

    @Test
    fun anEnvelopeTakenGoesToTheBalance() {
        val model = host.vm<ActivityPromotionsViewModel>()
        val rain = host.await(model.getRedEnvelopeRainStartAndNext()).data!!
        // the rain's page joins first and takes the envelope of the joined answer
        val joined = host.await(model.joinRedEnvelopeRainAction(rain.id)).data!!
        val taken = host.await(model.receiveRedEnvelopeRainAction(joined.id)).data!!
        assertEquals(rain.id, taken.id)
        assertEquals(8.88, taken.amount, 0.001)
        assertEquals(1008.88, host.balance()!!, 0.001)
    }
}
