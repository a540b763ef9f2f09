package app.core

import com.google.gson.Gson
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.bean.response.UserInfo.Companion.CoinType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Amounts as the screens show them (BetToastHelper, the program's AmountFormatter: thousands, two decimals cut,
 * the K of thousands for a VND account) and as the stake field turns what is typed into the stake that is sent.
 */
@RunWith(RobolectricTestRunner::class)
class AmountFormatTest {
    private fun userWith(coinType: Int) = AppLifecycleManager.sharedPreferencesManager.saveUserInfo(
        Gson().fromJson("""{"signName":"test01","coinType":$coinType}""", UserInfo::class.java)
    )

    /** What BetAmountView's text watcher puts in the field for a typed text. */
    private fun typed(text: String, limit: Double, coin: CoinType) =
        text.formatLimitAmount(limit, coin).formatCoinAmount(coin)

    @Test
    fun yuanAmountsAreGroupedAndCutNotRounded() {
        userWith(1)
        assertEquals("1,234.56", BetToastHelper.formatAmount(1234.567))
        assertEquals("1,500", BetToastHelper.formatAmountOptionalDecimals(1500.0))
        assertEquals("+12.50", BetToastHelper.formatSignedAmount(12.5))
        assertEquals("-3.00", BetToastHelper.formatSignedAmount(-3.0))
        assertEquals("0.00", BetToastHelper.formatSignedAmount(0.0))
    }

    @Test
    fun dongAmountsOfAThousandAndMoreAreShownInK() {
        userWith(2)
        assertEquals("12.34K", BetToastHelper.formatAmount(12345.678))
        assertEquals("+2.50K", BetToastHelper.formatSignedAmount(2500.0))
        assertEquals("999", BetToastHelper.formatBalance(999.9))
        assertEquals("0.5K", BetToastHelper.formatAmountSimple(500.0))
    }

    @Test
    fun aTypedDongStakeIsInThousandsAndCappedAtTheLimit() {
        assertEquals("12.5K", typed("12.5", 50000.0, CoinType.TYPE_VND))
        assertEquals(12500.0, BetToastHelper.parseAmount("12.5K"), 0.0)
        assertEquals("1,234K", typed("1234", 5_000_000.0, CoinType.TYPE_VND))
        assertEquals(1_234_000.0, BetToastHelper.parseAmount("1,234K"), 0.0)
        assertEquals("50K", typed("60", 50000.0, CoinType.TYPE_VND))
    }

    @Test
    fun aTypedYuanStakeKeepsTwoDecimalsAndIsCappedAtTheLimit() {
        assertEquals("1,234.5", typed("1234.5", 5000.0, CoinType.TYPE_CNY))
        assertEquals("12.55", typed("12.555", 100.0, CoinType.TYPE_CNY))
        assertEquals("100", typed("150", 100.0, CoinType.TYPE_CNY))
        assertEquals(1234.0, BetToastHelper.parseAmount("1,234"), 0.0)
    }
}
