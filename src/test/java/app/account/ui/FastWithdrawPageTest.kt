/*
 * Each test opens the withdraw page for a user through openWithdrawPage, taps views found by their
 * id names and checks either the page's texts or the withdraw orders the backend received. The
 * picker sheet is the latest dialog, searched through its decor view. One test binds a card on a
 * WalletProcessActivity and feeds its result back by hand; another follows a fast withdrawal to
 * the MineProcessActivity it starts.
 */
package app.account.ui

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dialog.AreaPickerDialog
import com.yh.dbj.AppDriver
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.PreLoadingDataActivity
import com.yh.dbj.R
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.view.AmountEditText
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** On the withdraw page: the account row opens the picker with the bound card; a Pix key picked there while the QR account is the page's is where a withdrawal goes; a first card bound from the page is its account; a fast withdrawal waits for a payer on its own page, where the member can cancel it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class FastWithdrawPageTest {
    private val d = AppDriver()

    /**
     * Runs after each test.
     */
    @After
    fun stop() = d.stop()

    /** 我的's 提现 opens the page through the loading screen. */
    private fun openWithdrawPage(user: String = "test01"): ActivityController<MineProcessActivity> {
        // Defaults to test01; guest01 is used where the account must have no card.
        val main = d.startLoggedIn(user)
        // The withdraw intent first opens a MineProcessActivity, and the first intent it starts
        // opens the loading screen.
        val first = d.onTop(main, MineProcessActivity::class.java, MineProcessActivity.newIntent(main.get(), MineProcessActivity.MineProcessType.WITHDRAW))
        val pre = d.onTop(first, PreLoadingDataActivity::class.java, d.started(first.get()).first())
        var next: Intent? = null
        // Polls until the loading screen starts its next intent, which opens the actual withdraw
        // page.
        d.waitFor { next = d.started(pre.get()).firstOrNull(); next != null }
        val withdraw = d.onTop(pre, MineProcessActivity::class.java, next!!)
        // The page is returned only after idle(2000), so its data has had time to arrive before
        // the test taps it.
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
        // The row texts go into the failure message.
        assertTrue(cards.toString(), sheet.isShown && cards.contains("中国工商银行"))
    }

    @Test
    fun aPixKeyPickedWhileTheQrAccountIsThePagesIsWhereTheWithdrawalGoes() {
        val withdraw = openWithdrawPage()
        // Opens the picker, taps the first row of the named list, runs the checks while the sheet
        // is still open, then confirms.
        fun pick(list: String, sheetChecks: (View) -> Unit = {}) {
            d.view<View>(withdraw.get(), "paymentAccountLayout").performClick()
            d.idle(1000)
            val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
            d.view<RecyclerView>(sheet, list).getChildAt(0).performClick()
            d.idle(300)
            sheetChecks(sheet)
            d.view<View>(sheet, "btnConfirm").performClick()
            d.idle(500)
        }
        // The QR account is picked first, so the page already has the QR account when the Pix key
        // is picked.
        pick("rvQrcode")
        assertEquals("张三", d.view<TextView>(withdraw.get(), "accountNumber").text.toString())
        pick("rvPix") { sheet ->
            val rows = listOf("rvBankCard", "rvQrcode", "rvPix").map { d.view<RecyclerView>(sheet, it).getChildAt(0).isSelected }
            assertEquals("only the picked row is marked", listOf(false, false, true), rows)
        }
        assertEquals("12345678901", d.view<TextView>(withdraw.get(), "accountNumber").text.toString())
        d.view<AmountEditText>(withdraw.get(), "amountInput").editText.setText("200")
        d.view<View>(withdraw.get(), "confirmButton").performClick()
        // Waits until exactly one order has been sent.
        d.waitFor { d.backend.withdrawOrders().size() == 1 }
        val order = d.backend.withdrawOrders()[0].asJsonObject
        // The order carries the picked key's id and the typed amount, and its accountType is JSON
        // null.
        assertEquals(21L, order["pixId"].asLong)
        assertEquals(200.0, order["amount"].asDouble, 0.0)
        assertTrue("a Pix key has no account type", order["accountType"].isJsonNull)
    }

    @Test
    fun aFirstCardBoundFromThePageIsItsAccountOnReturn() {
        val withdraw = openWithdrawPage("guest01") // no card: the page offers to add one
        d.view<View>(withdraw.get(), "addBankCard").performClick()
        // Keeps the request so the result can be delivered back to the withdraw page with the same
        // intent.
        val request = shadowOf(withdraw.get()).nextStartedActivityForResult
        val add = d.onTop(withdraw, WalletProcessActivity::class.java, request.intent)
        val page = add.get().getCurrentFragment() as AddBankCardFragment
        val form = page.binding!!
        d.waitFor { form.bankText.performClick(); ShadowAlertDialog.getLatestAlertDialog() != null }
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0)
        form.areaText.performClick()
        d.waitFor {
            page.childFragmentManager.fragments.filterIsInstance<AreaPickerDialog>().firstOrNull()?.view?.findViewById<View>(R.id.btnConfirm)?.performClick()
            form.areaText.text.isNotBlank()
        }
        form.cardNumberInput.setText("6222000055556666")
        form.realNameInput.setText("赵六")
        form.codeInput.setText("1234")
        form.submitButton.performClick()
        d.waitFor { add.get().isFinishing }
        d.back(add, withdraw)
        // The add page's result code is delivered to the withdraw page with receiveResult;
        // returning to it is not enough here.
        shadowOf(withdraw.get()).receiveResult(request.intent, shadowOf(add.get()).resultCode, null)
        d.waitFor { d.view<View>(withdraw.get(), "paymentAccountLayout").isShown }
        // The row shows the card's last four digits: 6222000055556666 shows as 尾号6666.
        assertEquals("尾号6666", d.view<TextView>(withdraw.get(), "accountNumber").text.toString())
    }

    @Test
    fun aWaitingFastWithdrawalIsCancelledOnItsPageAndTheMoneyComesBack() {
        val withdraw = openWithdrawPage()
        // The second row of the withdraw-type list.
        d.view<RecyclerView>(withdraw.get(), "withdrawTypeList").getChildAt(1).performClick() // 极速提现
        d.view<AmountEditText>(withdraw.get(), "amountInput").editText.setText("300")
        d.view<View>(withdraw.get(), "confirmButton").performClick()
        var fast: Intent? = null
        // Waits until the withdraw page starts another MineProcessActivity, the fast withdrawal's
        // own page.
        d.waitFor { fast = d.startedOf(withdraw.get(), MineProcessActivity::class.java); fast != null }
        val page = d.onTop(withdraw, MineProcessActivity::class.java, fast!!)
        d.idle(1500)
        // The view with id leftLayoutId is the cancel action the test taps.
        val cancel = d.view<View>(page.get(), "leftLayoutId")
        assertTrue("取消提现 offered while no payer is matched", cancel.isShown)
        cancel.performClick()
        d.waitFor { page.get().isFinishing }
        assertTrue("the cancelled order ends its page", page.get().isFinishing)
        d.back(page, withdraw)
        // The balance text reading 1,000 is taken as the 300 having come back.
        d.waitFor { d.view<TextView>(withdraw.get(), "balanceText").text.toString() == "1,000" }
        assertEquals("1,000", d.view<TextView>(withdraw.get(), "balanceText").text.toString())
    }
}
