/*
 * Bet-amount input built on BetAmountView: an amount field, an in-view number keyboard, quick
 * +amount buttons, a fill-from-balance button and a reserve-odds stepper. Focusing the field posts
 * a task that shows the keyboard layout and calls focusListener; when clearFocusOnTap is set,
 * tapping the field hides it instead. Digits, deletes and quick amounts go to the base class's
 * input helpers. setMinAndMaxValue keeps the range hint and the field's enabled state in step with
 * the limits. The last region exposes the per-row API for the combo slip: position, value,
 * listeners, stake range and a description that replaces the hint.
 */
package com.yh.dbj.view.sport

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.core.view.isVisible
import util.AmountCalculator
import com.yh.dbj.bean.response.UserInfo
import com.yh.dbj.view.BalanceView
import app.core.ActivityUtils
import app.core.BetToastHelper
import app.core.setTextAndMoveCursor
import app.databinding.PlaceBetInputViewBinding
import androidx.core.content.res.ResourcesCompat
import res.FontIds
import app.res.ResourceIds3
import app.res.StringIds
import span.FontSpan
import java.math.BigDecimal
import java.math.RoundingMode

class PlaceBetInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BetAmountView(context, attrs, defStyleAttr), View.OnClickListener {

    val binding = PlaceBetInputViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Lower stake limit, shown in the hint. It is compared with the base class's maxValue to
     * decide whether the field is enabled.
     */
    var minValue = 0.0
    /**
     * Floor for the reserve odds. adjustReserveOdds never goes below it, and isReserveOddsValid
     * checks against it.
     */
    var realOdds = 0.0

    /**
     * Called through onConfirm each time the keyboard layout is shown on focus.
     */
    var focusListener: SimpleCallback? = null

    /**
     * When true, a tap on the amount field clears focus and hides the keyboard layout instead of
     * leaving it open.
     */
    private var clearFocusOnTap = false


    init {
        // 佈局屬性 XML
        val ta = context.obtainStyledAttributes(attrs, ResourceIds3.placeBetInputViewAttrs, 0, 0)

        ta.getBoolean(ResourceIds3.placeBetInputViewExtraFlag, false)
        ta.getBoolean(ResourceIds3.placeBetInputViewClearFocusOnTap, false)
            .let { clearFocusOnTap = it }
        ta.recycle()

        // DOWN truncates rather than rounds, so a balance filled in through betValueFormat is
        // never shown above the real amount. For example, if the format keeps two decimals, 10.009
        // becomes 10.00.
        betValueFormat.roundingMode = RoundingMode.DOWN

        setListener()
        initViews()
    }

    private fun setListener() {
        binding.betAmountEditText.run {
            onFocusChangeListener =
                OnFocusChangeListener { v, hasFocus ->
                    onBetInputFocusChanged(
                        v,
                        hasFocus
                    )
                }

            // Click and focus are handled separately: gaining focus shows the keyboard, and the
            // click may hide it.
            setOnClickListener(::onBetAmountClick)
            this.addTextChangedListener(textWatcher)
            super.setAmountEditTextFilters(this)
        }


        binding.key1.setOnClickListener(NumberKeyListener("1"))
        binding.key2.setOnClickListener(NumberKeyListener("2"))
        binding.key3.setOnClickListener(NumberKeyListener("3"))
        binding.key4.setOnClickListener(NumberKeyListener("4"))
        binding.key5.setOnClickListener(NumberKeyListener("5"))
        binding.key6.setOnClickListener(NumberKeyListener("6"))
        binding.key7.setOnClickListener(NumberKeyListener("7"))
        binding.key8.setOnClickListener(NumberKeyListener("8"))
        binding.key9.setOnClickListener(NumberKeyListener("9"))
        binding.key0.setOnClickListener(NumberKeyListener("0"))
        binding.keyDot.setOnClickListener(NumberKeyListener("."))


        binding.focusHolder.setOnClickListener(this)
        binding.keyDelete.setOnClickListener(this)
        binding.quickAmount1.setOnClickListener(this)
        binding.quickAmount2.setOnClickListener(this)
        binding.quickAmount3.setOnClickListener(this)
        binding.btnFillBalance.setOnClickListener(this)
        binding.btnOddsPlus.setOnClickListener(this)
        binding.btnOddsMinus.setOnClickListener(this)
    }

    private fun initViews() {
        super.bindInputViews(binding.signTextView, binding.betAmountEditText, binding.tvBetAmountHint)
        updateHintText()
    }

    fun updateHintText() {
        val typeface = ResourcesCompat.getFont(context, FontIds.amountFont)
        val fontSpan = FontSpan(typeface)
        val hint = context.getString(StringIds.betAmountRange)

        val s = " ${BetToastHelper.Formatter.formatAmountOptionalDecimals(minValue)}~${
            BetToastHelper.Formatter.formatAmountOptionalDecimals(maxValue)
        }"
        val spannableString = SpannableString("$hint $s")
        spannableString.setSpan(fontSpan, 0, spannableString.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        // An inverted range means no stake can be accepted, so the field is disabled and the
        // unavailable text replaces the range.
        if (maxValue < minValue) {
            binding.tvBetAmountHint.text = context.getString(StringIds.betAmountUnavailable)
            binding.betAmountEditText.isEnabled = false
        } else {
            binding.tvBetAmountHint.text = spannableString
            binding.betAmountEditText.isEnabled = true
        }
    }

    /**
     * The flag shows either the balance and reserve layouts or the reserve-odds row, never both.
     * Only the odds-row case reports the odds, and non-numeric text is passed as 0.0.
     */
    fun setReserveOddsText(isReserveOdds: Boolean, odds: String = "0.00") {
        binding.groupBalance.isVisible = isReserveOdds
        binding.llReserve.isVisible = isReserveOdds
        binding.llReserveOdds.isVisible = !isReserveOdds
        binding.tvReserveOdds.text = odds

        if (!isReserveOdds) onReserveOddsListener?.invoke(odds.toDoubleOrNull() ?: 0.0)
    }

    fun setMinAndMaxValue(minValue: Double, maxValue: Double, isForceClamp: Boolean = false) {
        this.minValue = minValue
        this.maxValue = maxValue
        updateHintText()

        // Clamping to clampedValue happens only when isForceClamp is false and the entered amount
        // exceeds the new maximum. With isForceClamp true, the text is left untouched.
        if (!isForceClamp) {
            if (isExceedingMax) {
                binding.betAmountEditText.setTextAndMoveCursor(BetToastHelper.Formatter.formatAmountOptionalDecimals(clampedValue))
            }
        }

    }

    fun fillBalanceAmount() {
        hideKeyboard()

        fun fillBalanceCash() {
            val balance = getBalanceView().balance
            // Takes the smaller of balance and maxValue, formatted with the truncating
            // betValueFormat.
            val newBalance = if (balance <= maxValue) balance else maxValue
            binding.betAmountEditText.setText(betValueFormat.format(newBalance))
        }

        fun fillBalanceVnd() {
            // Commas are stripped, so "1,500K" becomes "1500K". Its number part, 1500, is divided
            // by 1000 and compared with maxValue.
            val balanceK = getBalanceView().balanceWithK.replace(",", "")
            AmountCalculator.run {
                // 如果餘額（千元標示法）大於下注最大值，則填入下注最大值
                if (divide(balanceK.replace("K", "").toDouble(), 1000.0) > maxValue) {
                    binding.betAmountEditText.setText(BetToastHelper.Formatter.formatAmountOptionalDecimals(maxValue))
                } else if (balanceK.endsWith("K")) {
                    // A K-suffixed balance within the limit is entered as the K text itself.
                    binding.betAmountEditText.setText(balanceK)
                } else {
                    // Without a K suffix, the plain number is divided by 1000 at two decimals
                    // before it is filled in.
                    val balance = divide(balanceK.toDouble(), 1000.0, 2)
                    binding.betAmountEditText.setText(balance.toString())
                }
            }
        }

        // VND accounts take the K-notation path; every other coin type uses the plain balance.
        if (coinType == UserInfo.Companion.CoinType.TYPE_VND) fillBalanceVnd() else fillBalanceCash()

    }

    fun hideKeyboard() = binding.run {
        ActivityUtils.hideKeyboard(context)
    }

    // region 控制
    fun requestInputFocus() {
        binding.run {
            focusHolder.requestFocus()
            betAmountEditText.requestFocus()
        }
    }

    fun getBalanceView(): BalanceView = binding.balanceView
    fun getBetAmountEditText(): EditText = binding.betAmountEditText
    fun getReserveOddsValue(): Double = binding.tvReserveOdds.text.toString().toDoubleOrNull() ?: 0.0
    fun getValue(): Double = super.nowValue
    // endregion

    fun setValue(value: Double) {
        // Set before setText, because setText runs the text watcher immediately for this change.
        notCheckInvalidateValue = true
        binding.betAmountEditText.setText(BetToastHelper.Formatter.formatAmountOptionalDecimals(value))
    }

    fun setReserveLayoutOnClickListener(onClickListener: OnClickListener) {
        binding.llReserve.setOnClickListener(onClickListener)
    }

    override fun onClick(view: View?) {
        binding.run {
            // 部分，投注面板、賠率面板上的按鈕
            when (view) {
                keyDelete -> deleteLastChar(betAmountEditText) // 退格
                // 下面是 +XXX 按鈕
                quickAmount1, quickAmount2, quickAmount3 -> (view as TextView).text.toString().replace("+", "").toInt().run {
                    // A label such as "+100" becomes 100. A label that is not an integer after
                    // dropping "+" makes toInt throw.
                    addToAmount(this, betAmountEditText)
                }

                btnFillBalance -> fillBalanceAmount()
                btnOddsPlus -> adjustReserveOdds(0.01) // 加
                btnOddsMinus -> adjustReserveOdds(-0.01) // 減
            }

            // Every click here, including focusHolder, which matches no branch, returns focus to
            // the amount field.
            betAmountEditText.requestFocus()
        }
    }

    fun adjustReserveOdds(value: Double) {
        hideKeyboard()

        // BigDecimal keeps the step exact: 1.85 plus 0.01 gives 1.86, instead of a Double sum with
        // a trailing error.
        var adjustedValue = BigDecimal.valueOf(getReserveOddsValue()).add(
            BigDecimal.valueOf(value)
        ).toDouble()

        // For example, with realOdds 1.85 and shown odds 1.85, minus gives 1.84, which is raised
        // back to 1.85.
        if (adjustedValue < realOdds) adjustedValue = realOdds

        binding.tvReserveOdds.text = BetToastHelper.Formatter.formatOdds(adjustedValue)

        // Both the reserve-odds listener and the value listener hear of every step, even when the
        // floor left the odds unchanged.
        onReserveOddsListener?.invoke(adjustedValue)
        onValueChangeListener?.onValueChanged(nowValue)
    }

    inner class NumberKeyListener(private val key: String) : OnClickListener {
        override fun onClick(v: View?) {
            inputKey(key, binding.betAmountEditText)
        }
    }

    private fun onBetAmountClick(view: View?) {
        if (clearFocusOnTap) clearFocusAndDismiss()
    }

    private fun clearFocusAndDismiss() {
        binding.focusHolder.clearFocus()
        binding.betAmountEditText.clearFocus()
        // Posted so that hiding runs after work already queued on the main looper, such as a show
        // posted by the focus listener.
        Handler(Looper.getMainLooper()).post {
            hideOverlay()
        }
    }


    /**
     * Valid only while the reserve odds are at or above realOdds. Text that isn't a number counts
     * as 0.0.
     */
    val isReserveOddsValid: Boolean
        get() = getReserveOddsValue() >= realOdds

    // region 串关投注行 (BetSettingAdapter2: one row per way of betting of the combo slip)

    /** The row of the slip this view stands in. */
    var position: Int = -1
        /**
         * Only setPosition changes it; it stays -1 until the first call.
         */
        private set

    /** The amount entered (as getValue() / setValue()). */
    var value: Double
        /**
         * The JvmName annotations give the accessors distinct JVM names, since getValue and
         * setValue above already hold those signatures.
         */
        @JvmName("enteredValue") get() = getValue()
        @JvmName("enterValue") set(amount) {
            setValue(amount)
        }

    /** Called with the reserve odds the user settles on (the reserve-odds field). */
    var reserveListener: ((Double) -> Unit)?
        get() = onReserveOddsListener
        @JvmName("assignReserveListener")
        set(listener) {
            onReserveOddsListener = listener
        }

    /** The stake limits of the row's way of betting. */
    fun setStakeRange(min: Double, max: Double) = setMinAndMaxValue(min, max)

    fun setPosition(position: Int) {
        this.position = position
    }

    /** Shows the limits again (after the row is rebound). */
    fun refreshView() = updateHintText()

    @JvmName("listenValueChange")
    fun setOnValueChangeListener(listener: OnValueChangeListener) {
        onValueChangeListener = listener
    }

    /** Told when the amount keyboard opens for this row. */
    fun setOnShowKeyboardListener(listener: SimpleCallback) {
        // Stored in focusListener and called on each keyboard show.
        focusListener = listener
    }

    /**
     * The row's way of betting in place of the range hint: its name, how many bets it makes and
     * the payout per unit of stake, e.g. "3串4 ×4 @2.15".
     */
    fun setInputDesc(desc: String, times: Int?, estimatedPayout: Double?) {
        // Null times and payouts of zero or less are left out, so ("Single", null, 0.0) shows just
        // "Single". updateHintText, as called by setStakeRange or refreshView, writes the range
        // hint over this text.
        binding.tvBetAmountHint.text = listOfNotNull(
            desc,
            times?.let { "×$it" },
            estimatedPayout?.takeIf { it > 0 }?.let { "@" + BetToastHelper.Formatter.formatAmountOptionalDecimals(it) }
        ).joinToString(" ")
    }

    // endregion


}

/**
 * Only gaining focus acts; losing focus leaves the keyboard layout as it is.
 */
private fun PlaceBetInputView.onBetInputFocusChanged(v: View?, hasFocus: Boolean) {
    if (hasFocus) {
        Handler(Looper.getMainLooper()).post {
            showOverlayAndConfirm()
        }

    }
}

/**
 * Shows the keyboard layout, then tells focusListener.
 */
private fun PlaceBetInputView.showOverlayAndConfirm() {
    binding.layoutKeyboard.visibility = View.VISIBLE
    focusListener?.onConfirm()
}

/**
 * Hides the keyboard layout without calling focusListener.
 */
private fun PlaceBetInputView.hideOverlay() {
    binding.layoutKeyboard.visibility = View.GONE
}
