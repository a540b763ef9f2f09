package app.account.ui

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.yh.dbj.AppDriver
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.PreLoadingDataActivity
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** On the withdraw page, a tap on the account row opens the account picker with the member's bound card. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-mdpi")
class WithdrawAccountPickerTest {
    private val d = AppDriver()

    @After
    fun stop() = d.stop()

    @Test
    fun theAccountRowOpensThePickerWithTheBoundCard() {
        val main = d.startLoggedIn()
        val first = d.onTop(main, MineProcessActivity::class.java, MineProcessActivity.newIntent(main.get(), MineProcessActivity.MineProcessType.WITHDRAW))
        val pre = d.onTop(first, PreLoadingDataActivity::class.java, d.started(first.get()).first())
        var next: Intent? = null
        d.waitFor { next = d.started(pre.get()).firstOrNull(); next != null }
        val withdraw = d.onTop(pre, MineProcessActivity::class.java, next!!)
        d.idle(2000)
        d.view<View>(withdraw.get(), "paymentAccountLayout").performClick()
        d.idle(1000)
        val sheet = ShadowDialog.getLatestDialog()!!.window!!.decorView
        val cards = d.texts(d.view<RecyclerView>(sheet, "rvBankCard"))
        assertTrue(cards.toString(), sheet.isShown && cards.contains("中国工商银行"))
    }
}
