package com.yh.dbj.view.sport

import app.core.BetToastHelper
import com.google.gson.Gson
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.PlatformMaintenanceActivity
import com.yh.dbj.bean.response.UserInfo
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubs.backend.BackendStandIn

/** The stake field of a bet: "fill in the balance" for a VND account takes the balance as shown, in K. */
@RunWith(RobolectricTestRunner::class)
class PlaceBetInputViewTest {
    private lateinit var backend: BackendStandIn

    @Before
    fun start() {
        backend = BackendStandIn.start(18080, null)
    }

    @After
    fun stop() = backend.shutdown()

    @Test
    fun aDongBalanceOfThousandsOfKIsFilledInAsTheStake() {
        AppLifecycleManager.sharedPreferencesManager.saveUserInfo(
            Gson().fromJson("""{"signName":"test01","coinType":2}""", UserInfo::class.java)
        )
        val activity = Robolectric.buildActivity(PlatformMaintenanceActivity::class.java).create().get()
        val input = PlaceBetInputView(activity)
        input.setMinAndMaxValue(10.0, 50_000_000.0)
        input.getBalanceView().setBalance(BetToastHelper.formatBalance(1_234_000.0))
        input.binding.btnFillBalance.performClick()
        assertEquals("1,234K", input.getBetAmountEditText().text.toString())
        assertEquals(1_234_000.0, input.nowValue, 0.0)
    }
}
