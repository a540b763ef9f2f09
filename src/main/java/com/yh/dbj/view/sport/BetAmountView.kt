/*
 * Turns a bet amount text field driven by an in-app keypad into a grouped, currency-aware number
 * and reports the parsed value. bindInputViews must run first, because the keypad methods, the
 * text watcher and the value getters all read the lateinit amountEditText, and the watcher also
 * writes tvBetAmountHint. Keypad presses go through inputKey and deleteLastChar. Each one splices
 * the raw text at the cursor and calls setText. When textWatcher is attached, that call makes it
 * regroup the digits, cap the amount, move the cursor and notify onValueChangeListener. For VND
 * the field shows thousands with a trailing K, so nowValue multiplies by 1000 and addToAmount
 * divides back.
 */
package com.yh.dbj.view.sport

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.widget.EditText
import android.widget.TextView
import app.core.ActivityUtils
import app.core.BetToastHelper
import app.core.ScaleConfig
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.core.formatCoinAmount
import app.core.formatLimitAmount
import app.core.removeKSuffix
import app.core.setTextAndMoveCursor
import app.res.ResourceIds2
import app.sport.BaseInjectedView
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.bean.response.UserInfo.Companion.CoinType
import com.yh.dbj.constant.SupportedLocale
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

abstract class BetAmountView(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseInjectedView(context, attrs, defStyleAttr) {

    companion object {
        /** Whether the bet is out of the limits (telling the user which one), as checkBetLimit. */
        fun isInvalidAmount(context: Context, betValue: Double, minValue: Double, maxValue: Double): Boolean =
            checkBetLimit(context, betValue, minValue, maxValue)

        /**
         * Returns true when the bet is outside minValue..maxValue and shows the matching toast.
         * The minimum is checked first. With min 10 and max 100, a bet of 5 shows the below-min
         * message and returns true, while 10 or 100 return false with no toast.
         */
        fun checkBetLimit(
            context: Context, betValue: Double, minValue: Double, maxValue: Double
        ): Boolean {
            return when {
                betValue < minValue -> {
                    BetToastHelper.showToast(
                        context, ToastMessages.of(
                            context.getString(ResourceIds2.bet_amount_below_min)
                        )
                    )
                    true
                }

                betValue > maxValue -> {
                    BetToastHelper.showToast(
                        context, ToastMessages.of(
                            context.getString(ResourceIds2.bet_amount_above_max)
                        )
                    )
                    true
                }

                else -> false
            }
        }
    }

    // ==========================================
    // 一、 數據與配置 (Configuration)
    // ==========================================
    private val decimalDigits = 2

    // 業務狀態變量
    var maxValue = 0.0
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    // 格式化工具
    val betValueFormat = DecimalFormat("#,###.##", DecimalFormatSymbols(Locale.CHINA))
    /**
     * Both formats use China symbols, so ',' groups digits and '.' marks decimals whatever the
     * device locale. This one drops the fraction, while betValueFormat keeps up to two digits.
     */
    private val integerFormat = DecimalFormat("#,###", DecimalFormatSymbols(Locale.CHINA))

    // 貨幣相關屬性
    val coinType by lazy { sharedPreferencesManager.getUserInfo()?.coinType ?: CoinType.TYPE_CNY }
    /**
     * Computed during construction, so reading it forces coinType's lazy lookup, and with it
     * sharedPreferencesManager, at that point. It holds the K for VND and is empty otherwise.
     */
    val vndUnit = if (coinType == CoinType.TYPE_VND) "K" else ""
    val balance = ScaleConfig.scaleY

    // 獲取當前數值 (自動處理 VND 的 K 單位換算)
    val nowValue: Double
        get() {
            val input = amountEditText.text.toString()
            val baseValue = try {
                // parse reads the leading number and stops at the first character it cannot use. A
                // VND text '12K' yields 12, which becomes 12000 after the scaling below. Empty
                // text counts as 0, and unparseable text falls back to 0.0.
                betValueFormat.parse(input.ifEmpty { "0" })?.toDouble() ?: 0.0
            } catch (e: Exception) {
                0.0
            }
            return if (coinType == CoinType.TYPE_VND) baseValue * 1000 else baseValue
        }

    // ==========================================
    // 二、 UI 控件 (View References)
    // ==========================================
    lateinit var tvBetAmountHint: TextView
    lateinit var amountEditText: EditText

    // 回調監聽
    var onValueChangeListener: OnValueChangeListener? = null
    var onReserveOddsListener: ((Double) -> Unit)? = null
    var notCheckInvalidateValue: Boolean = false

    // 光標偏移量 (用於 VND K 單位的特殊處理)
    private fun getOffset(): Int {
        val pos = amountEditText.selectionStart
        val len = amountEditText.length()
        // Returns 1 only for VND text containing the K with the cursor at the very end, so callers
        // step the cursor back in front of the K. For '12K' with the cursor at 3, the insertion
        // index becomes 2.
        return if (coinType == CoinType.TYPE_VND && amountEditText.text.toString()
                .contains(vndUnit) && pos == len
        ) 1
        else 0
    }

    // ==========================================
    // 三、 輸入處理邏輯 (Input Handling)
    // ==========================================

    // 按鍵輸入處理
    fun inputKey(key: String, amountEditText: EditText) {
        this.amountEditText = amountEditText
        ActivityUtils.hideKeyboard(context)

        val textStr = amountEditText.text.toString()
        // Keys are spliced into the digits without the K, at the cursor corrected by getOffset.
        val offsetStr = textStr.removeKSuffix()
        val offset = getOffset()
        val selectionStart = amountEditText.selectionStart - offset

        // A '.' on an empty field becomes '0.' with the cursor at 0. The check just below then
        // returns without touching the field, so a leading point is ignored.
        val newText = if (offsetStr.isEmpty() && key == ".") {
            StringBuilder(key).insert(selectionStart, "0").toString()
        } else {
            StringBuilder(offsetStr).insert(selectionStart, key).toString()
        }

        if (newText == "0." && offsetStr.isEmpty()) return

        amountEditText.setText(newText)
        // setText has already run the watcher, so this reads the reformatted text.
        // getFormattedCursorPosition returns that text's length in both branches, which puts the
        // cursor at the end.
        amountEditText.setSelection(getFormattedCursorPosition(selectionStart))
        amountEditText.requestFocus()
    }

    // 刪除處理
    fun deleteLastChar(amountEditText: EditText) {
        this.amountEditText = amountEditText
        val textStr = amountEditText.text.toString().removeKSuffix()
        val offset = getOffset()
        val selectionStart = amountEditText.selectionStart - offset

        // There is nothing to delete when the digits are empty or the cursor sits before the first
        // character.
        if (textStr.isEmpty() || selectionStart <= 0) return

        ActivityUtils.hideKeyboard(context)

        val newText = StringBuilder(textStr).delete(selectionStart - 1, selectionStart).toString()
        val formattedText = formatAmount(newText)
        // The cursor shifts left by the number of characters the regrouping removed. For '1,234'
        // with the cursor at 5, '4' is deleted and the text formats to '123'; diff is 5 - 3 = 2,
        // so the cursor lands at 3. Deleting the comma of '1,234' at cursor 2 gives '1234', which
        // regroups to '1,234' with diff 0.
        var newCursorPosition = getRawCursorPosition(selectionStart, formattedText)

        // For VND the offset taken off earlier is added back, so the cursor returns behind the K.
        // This is skipped at position 0 or when the field is just '0'.
        if (coinType == CoinType.TYPE_VND && newCursorPosition > 0 && formattedText != "0") {
            newCursorPosition += offset
        }

        amountEditText.setText(formattedText)
        amountEditText.setSelection(newCursorPosition)
        // The listener gets the full value, so VND amounts arrive already multiplied by 1000.
        onValueChangeListener?.onValueChanged(nowValue)
    }

    // 輸入監聽：格式化金額並維持光標位置
    var textWatcher: TextWatcher = object : TextWatcher {
        // Calling setText inside onTextChanged fires this watcher again synchronously, and this
        // flag makes that nested call return at once.
        private var isUpdating = false
        private var selectionBeforeChange = 0

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            // Saved here because by onTextChanged the cursor has already moved.
            selectionBeforeChange = amountEditText.selectionStart
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            if (isUpdating) return
            isUpdating = true

            val originalString = amountEditText.text.toString()
            val countDecimals = originalString.count { it == '.' }

            // 1. 多個小數點處理
            if (countDecimals > 1) {
                // Only a trailing point is dropped, which covers a second point typed at the end.
                // Returning here skips formatting and the listener.
                var oldText = originalString.removeSuffix(".")
                amountEditText.setText(oldText)
                isUpdating = false
                return
            }

            // 2. VND 補 K
            val noSuffixText = originalString.removeKSuffix()
            // For VND, text ending in a point with no K yet gets the K appended, with the cursor
            // placed just before it. This also returns before formatting.
            if (noSuffixText.endsWith(".") && coinType == CoinType.TYPE_VND && !originalString.contains(
                    vndUnit
                )
            ) {
                isUpdating = true
                amountEditText.setText(originalString + vndUnit)
                amountEditText.setSelection(originalString.length)
                isUpdating = false
                return
            }

            // 3. 更新 Placeholder
            tvBetAmountHint.visibility =
                if (originalString.isEmpty() && AppLifecycleManager.currentLocale == SupportedLocale.ZH) View.VISIBLE else View.GONE

            // 4. 格式化與回調
            val limitedString = originalString.formatLimitAmount(maxValue, coinType)

            // The text is capped through formatLimitAmount with maxValue and coinType, then shaped
            // by formatCoinAmount. An empty result leaves the field as typed and does not call the
            // listener.
            val formattedText = limitedString.formatCoinAmount(coinType)

            if (formattedText.isNotEmpty()) {
                // Computed before setText because the length difference is measured against the
                // still unformatted text in amountEditText.
                val formattedCursorPosition = computeCursorAfterFormat(
                    start, before, count, selectionBeforeChange, formattedText
                )

                amountEditText.setText(formattedText)
                amountEditText.setSelection(formattedCursorPosition)
                onValueChangeListener?.onValueChanged(nowValue)
            }

            isUpdating = false
        }

        private fun computeCursorAfterFormat(
            start: Int,
            before: Int,
            count: Int,
            currentCursorPosition: Int,
            formattedText: String
        ): Int {
            var formattedCursorPosition = count // 默认返回 count

            // diff is the number of characters formatting adds. Take '123' with the cursor at 3
            // and type '4': start is 3, before 0, count 1. '1234' becomes '1,234', so diff is 1,
            // and the first growth branch gives 3 + 1 + 1 = 5, the end. With no length change the
            // result is count itself.
            val diff = formattedText.length - amountEditText.text.length

            if (diff != 0) {
                if (diff < 0) {
                    // 文字变短：光标移至格式化文字的末尾
                    formattedCursorPosition = formattedText.length
                } else if (currentCursorPosition != 0) {
                    // 文字变长：先得到原始光标的纯粹数学位置
                    if (currentCursorPosition <= start) {
                        // 光标在不受影响的区域内，文本变化时光标保持在原位（加上当前位数修正值）
                        formattedCursorPosition =
                            currentCursorPosition + (if (currentCursorPosition == start) count else 0) + diff
                    } else if (currentCursorPosition > start + before) {
                        // 光标在发生变化的文字区间的后边，将当前光标移动到新输入文字的后边
                        formattedCursorPosition = start + count + diff
                    } else {
                        // 光标在发生变化的区间
                        formattedCursorPosition = start + diff
                    }
                }
            }
            return formattedCursorPosition
        }

        override fun afterTextChanged(s: Editable?) {}
    }

    /**
     * Must be called before any typing, because the watcher and the keypad methods read
     * amountEditText and tvBetAmountHint. The system keyboard is kept from opening on focus, so
     * input comes from inputKey and deleteLastChar.
     */
    fun bindInputViews(
        signTextView: TextView, amountEditText: EditText, tvBetAmountHint: TextView
    ) {
        this.amountEditText = amountEditText
        this.tvBetAmountHint = tvBetAmountHint
        signTextView.text = coinType.sign
        amountEditText.showSoftInputOnFocus = false
        amountEditText.setTextIsSelectable(true)
    }

    // ==========================================
    // 四、 格式化與游標計算 (Formatting & Calculation)
    // ==========================================

    // 根據原始字串格式化為 #,### 格式
    fun formatAmount(input: String): String {
        val parts = input.split(".")
        // Only the part before the first point is regrouped, after its commas and K are removed.
        // An empty integer part, as in '.5', returns an empty string.
        val integerPartStr = parts[0].replace(",", "").removeKSuffix()
        if (integerPartStr.isEmpty()) return ""

        val value = try {
            betValueFormat.parse(integerPartStr)?.toLong() ?: 0L
        } catch (e: Exception) {
            e.printStackTrace(); 0L
        }

        return buildString {
            append(integerFormat.format(value))
            // The fraction is appended as is, and anything after a second point is dropped. For
            // example, '12345.6' gives '12,345.6'.
            if (parts.size > 1) append(".").append(parts[1])
        }
    }

    // 根據格式化後的字串位置反算原始字串中的位置
    fun getRawCursorPosition(cursorPosition: Int, formattedText: String): Int {
        // diff compares the field's current text without its K against the new formatted text, so
        // this must run before setText. A negative result is clamped to 0, and a cursor past the
        // end goes to formattedText.length.
        val diff = amountEditText.text.toString().removeKSuffix().length - formattedText.length
        return if (cursorPosition > formattedText.length) formattedText.length
        else (cursorPosition - diff).let { if (it < 0) 0 else it }
    }

    // 根據原始字串中的位置計算格式化字串中的位置
    fun getFormattedCursorPosition(cursorPosition: Int): Int {
        val diff = amountEditText.text.length - cursorPosition
        return if (cursorPosition > amountEditText.text.length) amountEditText.text.length
        else cursorPosition + diff
    }

    // EditText 輸入過濾器
    inner class AmountInputFilter : InputFilter {
        override fun filter(
            source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
        ): CharSequence? {
            return when {
                // A '0' is rejected when the field holds only zeros, so '0' cannot grow to '00'. A
                // point on an empty field is rejected, and points are stripped from inserted text
                // when the field already has one.
                source == "0" && dest.isNotEmpty() && dest.toString()
                    .replace("0", "").isEmpty() -> ""

                source == "." && dest.isEmpty() -> ""
                dest.contains(".") && source.contains(".") -> source.toString()
                    .replace(".", "")

                // Once two decimals exist, further characters typed after the point are rejected.
                dest.split(".").let { it.size > 1 && it[1].length >= decimalDigits } &&
                    dstart > dest.indexOf('.') -> ""
                else -> source
            }
        }
    }

    fun setAmountEditTextFilters(amountEditText: EditText) {
        val filters = arrayOfNulls<InputFilter>(1)
        filters[0] = AmountInputFilter()
        // setFilters replaces every filter the field had, leaving this one as its only filter.
        amountEditText.setFilters(filters)
    }

    // ==========================================
    // 五、 數據提取 (Data Extraction)
    // ==========================================
    val clampedValue: Double
        get() = if (nowValue > this.maxValue) this.maxValue else nowValue

    /**
     * Empty text never counts as exceeding. Otherwise nowValue, which for VND is already
     * multiplied by 1000, is compared with maxValue.
     */
    val isExceedingMax: Boolean
        get() = !amountEditText.text.isNullOrEmpty() && nowValue > maxValue

    // ==========================================
    // 六、 快捷操作 (Quick Actions)
    // ==========================================

    fun addToAmount(value: Int, amountEditText: EditText) {
        ActivityUtils.hideKeyboard(context)
        val baseValue = nowValue
        // Converts back to the displayed unit before adding. VND '12K' is a nowValue of 12000, or
        // 12 after division, and adding 10 gives '22'. Otherwise '1,234.5' plus 100 gives
        // '1,334.5'.
        val currentInternalValue =
            if (coinType == CoinType.TYPE_VND) baseValue / 1000 else baseValue
        val result = betValueFormat.format(currentInternalValue + value)
        amountEditText.setTextAndMoveCursor(result)
    }

    fun setReserveListener(onReserveOddsListener: (betAmount: Double) -> Unit) {
        this.onReserveOddsListener = onReserveOddsListener
    }

    /**
     * Receives nowValue after each keypad deletion and after each watcher reformat that produces
     * non-empty text.
     */
    interface OnValueChangeListener {
        fun onValueChanged(nowMoney: Double)
    }

    interface SimpleCallback {
        fun onConfirm()
    }
}
