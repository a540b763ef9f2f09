/*
 * Shows one unpaid fast-deposit order. setDetail fills in the amount, number, pay type and pay
 * time, then setState picks which status layout is visible. setState hides all four status layouts
 * first. It then shows none of them, the reviewing layout, or the reviewed layout together with
 * either a live countdown or the expired layout. The countdown runs through an inner
 * CountDownTimer that rewrites the HH:MM:SS text every 500 ms and calls setState again when it
 * ends, so the view switches itself to expired. The operation button passes the order's encrypt
 * string to the registered listener.
 */
package com.yh.dbj.view

import android.content.Context
import android.graphics.Paint
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.yh.dbj.bean.response.UniversalUnpaid
import app.core.BetToastHelper
import app.core.ColorPalette
import app.core.SharedPreferencesManager
import app.core.formatTwoDigits
import app.databinding.ViewWalletFastDepositMessageStateV2Binding
import java.util.Calendar
import kotlin.math.ceil
import kotlin.math.max
import app.ui.widget.BaseView

class ViewWalletFastDepositMessageStateV2(
    context: Context,
    attrs: AttributeSet?
) : BaseView(context, attrs), View.OnClickListener {

    /**
     * Must be assigned before setDetail, because buildAmountText reads the user info from it and a
     * lateinit property throws when it is read before being set.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val binding = ViewWalletFastDepositMessageStateV2Binding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Last order passed to setState; the timer's onFinish and onClick both read it.
     */
    private var unpaid: UniversalUnpaid? = null

    /**
     * Only one timer is kept. setState cancels it before a new one can start, and detaching the
     * view cancels it too.
     */
    private var countDownTimer: CountdownTimer? = null

    private var onOperationClickListener: OnOperationClickListener? = null

    init {
        binding.btnOperation.run {
            setOnClickListener(this@ViewWalletFastDepositMessageStateV2)
        }
    }

    fun setOnOperationClickListener(onOperationClickListener: OnOperationClickListener) {
        this.onOperationClickListener = onOperationClickListener
    }

    fun setDetail(unpaid: UniversalUnpaid) {
        val formatAmount =
            BetToastHelper.Formatter.formatAmountOptionalDecimals(unpaid.amount)

        binding.tvAmount.text = buildAmountText(formatAmount)

        binding.tvNumber.text = unpaid.number

        binding.tvPayType.text = unpaid.payTypeName

        binding.tvPayTime.text = unpaid.payTime

        setState(unpaid)
    }


    private fun buildAmountText(formatAmount: String): SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        builder.run {
            // The currency sign comes from the stored user's coin type. With no user or no coin
            // type, the amount is shown without a sign.
            val userInfo = sharedPreferencesManager.getUserInfo()

            val sign = userInfo?.coinType?.sign ?: ""
            append(sign)
            append(formatAmount)
            // One span covers the whole text, sign included, so both parts use the palette's
            // amount typeface.
            var fontSpan = FontSpan(ColorPalette.fontHolder.typeface())
            setSpan(fontSpan, 0, length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        return builder
    }


    /**
     * Applies a fixed Typeface object instead of a family name. Both the draw state and the
     * measure state are overridden, so text is measured with the same font it is drawn in.
     */
    class FontSpan(private val typeface: Typeface) : TypefaceSpan(null as String?) {
        override fun updateDrawState(ds: TextPaint) {
            applyTypeface(ds, typeface)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyTypeface(paint, typeface)
        }

        companion object {
            private fun applyTypeface(paint: Paint, typeface: Typeface) {
                paint.typeface = typeface
            }
        }
    }


    private fun setState(unpaid: UniversalUnpaid?) {
        if (unpaid == null) return
        this.unpaid = unpaid

        // Cancel first, so an earlier order's timer cannot keep ticking or call setState after the
        // view has moved on.
        countDownTimer?.cancel()

        binding.layoutCountdown.visibility = View.GONE
        binding.layoutExpired.visibility = View.GONE
        binding.layoutReviewing.visibility = View.GONE
        binding.layoutReviewed.visibility = View.GONE

        // Recharge status 2 and a zero effective timestamp both leave every status layout hidden.
        if (unpaid.rechargeStatus == 2) return

        if (unpaid.effectiveTimeStamp == 0L) return

        // Review status 0 shows only the reviewing layout and starts no countdown. Any other value
        // goes on to the time check.
        if (unpaid.reviewStatus == 0) {
            binding.layoutReviewing.visibility = View.VISIBLE
            return
        }

        binding.layoutReviewed.visibility = View.VISIBLE
        // Milliseconds left until the effective timestamp, measured against the device clock. For
        // example, a timestamp 90,000 ms ahead gives 90000 and a 00:01:30 countdown.
        val remainTime = unpaid.effectiveTimeStamp - Calendar.getInstance().time.time

        if (remainTime > 0) {
            binding.layoutCountdown.visibility = View.VISIBLE
            startCountdown(remainTime)

        } else {
            binding.layoutExpired.visibility = View.VISIBLE
        }
    }

    fun startCountdown(time: Long) {
        setExpiredTimeText(time)
        // The first text is written before the timer starts, so the label is filled in before the
        // first tick.
        countDownTimer = CountdownTimer(time)
        countDownTimer!!.start()
    }

    // inner 內部類, 可以獲取 outter 外部類的方法
    inner class CountdownTimer(millis: Long) : CountDownTimer(millis, 500) {
        override fun onTick(til: Long) {
            setExpiredTimeText(ceil(til.toDouble()).toLong())
        }

        /**
         * Re-runs the state choice against the current time. Once the timestamp has passed, this
         * shows the expired layout.
         */
        override fun onFinish() {
            setState(unpaid)
        }
    }

    private fun setExpiredTimeText(time: Long) {
        // Negative times clamp to 0, and milliseconds truncate to whole seconds. For example,
        // 3,725,999 ms gives 3725 s, shown as 01:02:05. Hours are not wrapped at 24.
        val remainTime = max(time, 0) / 1000
        val hour = (remainTime / 3600).toInt()
        val min = ((remainTime % 3600) / 60).toInt()
        val sec = (remainTime % 60).toInt()

        StringBuilder()
            .append(formatTwoDigits(hour)).append(":")
            .append(formatTwoDigits(min)).append(":")
            .append(formatTwoDigits(sec))
            .run {
                binding.tvExpiredTime.text = this.toString()
            }
    }


    override fun onClick(view: View) {
        // Without an order or an encrypt value, the click does nothing.
        val unpaid = unpaid?.encrypt ?: return
        when (view) {
            binding.btnOperation -> onOperationClickListener?.onOperation(unpaid)
        }

    }

    /**
     * Stops the timer so it no longer updates a view that has left the window.
     */
    override fun onDetachedFromWindow() {
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    fun interface OnOperationClickListener {
        fun onOperation(text: String)
    }

    companion object {
        const val GONE = View.GONE
    }
}
