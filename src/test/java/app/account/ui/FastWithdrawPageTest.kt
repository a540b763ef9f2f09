package app.account.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.AppDriver
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.PreLoadingDataActivity
import com.yh.dbj.view.AmountEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** On the withdraw page: the account row opens the picker with the bound card; a fast withdrawal waits for a payer on its own page, where the member can cancel it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class FastWithdrawPageTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    /** 我的's 提现 opens the page through the loading screen. */
    private fun openWithdrawPage(): ActivityController<MineProcessActivity> {
        val main = d.startLoggedIn()
        val first = d.onTop(main, MineProcessActivity::class.java, MineProcessActivity.newIntent(main.get(), MineProcessActivity.MineProcessType.WITHDRAW))
        val pre = d.onTop(first, PreLoadingDataActivity::class.java, d.started(first.get()).first())
        var next: Intent? = null
        d.waitFor { next = d.started(pre.get()).firstOrNull(); next != null }
        val withdraw = d.onTop(pre, MineProcessActivity::class.java, next!!)
        d.idle(2000)
        return withdraw
    }

    @Test
    fun theAccountRowOpensThePickerWithTheBoundCard() {
        val withdraw = openWithdrawPage()
        d.view<View>(withdraw.get(), "paymentAccountLayout").performClick()
        d.idle(1000)
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        val cards = d.texts(d.view<RecyclerView>(sheet, "rvBankCard"))
        assertTrue(cards.toString(), sheet.isShown && cards.contains("中国工商银行"))
    }

    @Test
    fun aWaitingFastWithdrawalIsCancelledOnItsPageAndTheMoneyComesBack() {
        val withdraw = openWithdrawPage()
        d.view<RecyclerView>(withdraw.get(), "withdrawTypeList").getChildAt(1).performClick() // 极速提现
        d.view<AmountEditText>(withdraw.get(), "amountInput").editText.setText("300")
        d.view<View>(withdraw.get(), "confirmButton").performClick()
        var fast: Intent? = null
        d.waitFor { fast = d.startedOf(withdraw.get(), MineProcessActivity::class.java); fast != null }
        val page = d.onTop(withdraw, MineProcessActivity::class.java, fast!!)
        d.idle(1500)
        val cancel = d.view<View>(page.get(), "leftLayoutId")
        assertTrue("取消提现 offered while no payer is matched", cancel.isShown)
        cancel.performClick()
        d.waitFor { page.get().isFinishing }
        assertTrue("the cancelled order ends its page", page.get().isFinishing)
        d.back(page, withdraw)
        d.waitFor { d.view<TextView>(withdraw.get(), "balanceText").text.toString() == "1,000" }
        assertEquals("1,000", d.view<TextView>(withdraw.get(), "balanceText").text.toString())
    }
}
