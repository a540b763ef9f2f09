package app.core

import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.constant.SupportedLocale
import java.util.Locale

/** The user's currency and amounts as the bet analytics record them. */
object CurrencyUtils {

    /** CNY, VND or BRL: the currency of the chosen language. */
    val currency: String
        get() = when (AppLifecycleManager.locale) {
            SupportedLocale.ZH -> "CNY"
            SupportedLocale.VI -> "VND"
            SupportedLocale.BR -> "BRL"
        }

    /** Yuan with two decimals, the other currencies whole. */
    fun formatAmount(amount: Double, isCNY: Boolean): String =
        if (isCNY) String.format(Locale.US, "%.2f", amount) else String.format(Locale.US, "%.0f", amount)
}
