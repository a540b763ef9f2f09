/*
 * Status card for a fast deposit that shows a state icon, an expiry countdown, guidance text, and
 * primary and secondary buttons. updateState records the WalletStateValue, cancels any running
 * countdown and renders the text once. When an expiry timestamp is given, it starts an
 * ExpiredCountDownTimer that re-renders the text every 500 ms. setExpiredTimeText reads status to
 * pick its icon and wording, so status must be set before it runs. Button taps go to the
 * OnOperationClickListener, and the timer is cancelled when the view leaves the window.
 */
package com.yh.dbj.view

import android.content.Context
import android.graphics.Typeface
import android.os.CountDownTimer
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.account.ui.RechargeFragment.WalletStateValue
import app.core.formatTwoDigits
import app.databinding.ViewWalletFastDepositMessageStateBinding
import app.res.ColorRes
import app.res.DrawableIds
import com.yh.dbj.bean.response.UniversalUnpaid
import java.util.Calendar
import kotlin.math.ceil

class ViewWalletFastDepositMessageState(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs), View.OnClickListener {
    var status = WalletStateValue.MATCHING
    private var listener: OnOperationClickListener? = null
    /**
     * At most one timer is kept, because updateState cancels the previous one before replacing it.
     */
    private var countDownTimer: ExpiredCountDownTimer? = null

    private var unpaid: UniversalUnpaid? = null
    val binding =
        ViewWalletFastDepositMessageStateBinding
            .inflate(LayoutInflater.from(context), this, true)

    init {
        // Renders the default MATCHING text with no deadline before any state is given.
        setExpiredTimeText(null)
        // Empty listeners make both layouts clickable, so taps on them are consumed here.
        binding.layoutMatching.setOnClickListener {
        }
        binding.layoutMatched.setOnClickListener {
        }
        binding.btnConfirmPaid.setOnClickListener(this)
        binding.btnPrimary.setOnClickListener(this)
        binding.btnSecondary.setOnClickListener(this)
    }

    /**
     * Formats a remaining time in milliseconds as minutes and seconds. For example, 125400 gives t
     * = 125, min = 2 and sec = 5 for formatTwoDigits. Negative values count as zero, and null
     * drops the deadline.
     */
    private fun setExpiredTimeText(expiredTime: Long?) {
        var expiredText = ""
        val endTime: String = if (expiredTime != null) {
            val et = if (expiredTime < 0) 0 else expiredTime
            val t = et / 1000
            val min = t / 60
            val sec = (t % 60).toInt()
            "${min}分${formatTwoDigits(sec)}秒"
        } else {
            ""
        }
        // In-progress states set the in-progress icon and a deadline line. WAIT_CONFIRM_RECHARGE
        // sets the waiting icon with no deadline line. Any other state leaves the icon as it was
        // and both texts empty.
        val actionText = when (status) {
            WalletStateValue.MATCHING, WalletStateValue.MATCHED, WalletStateValue.WAIT_RECHARGE -> {
                binding.ivState.setImageResource(DrawableIds.ic_deposit_in_progress)
                expiredText = if (endTime.isNotEmpty()) "存款进行中（请在 $endTime 前完成支付）" else "存款进行中"
                "成功付款后，请务必点击【我已付款】进行付款确认，避免系统超时资金无法到账"
            }

            WalletStateValue.WAIT_CONFIRM_RECHARGE -> {
                binding.ivState.setImageResource(DrawableIds.ic_deposit_wait_confirm)
                "您已确认付款，请耐心等待充值到账，系统将弹出到账提示"
            }

            else -> ""
        }
        val expireTimeSp = SpannableStringBuilder(expiredText)
        val actionSp = SpannableStringBuilder(actionText)
        if (expireTimeSp.isNotEmpty()) {
            // Colours only the embedded deadline inside the in-progress message.
            val pos = expireTimeSp.indexOf(endTime)
            expireTimeSp.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        ColorRes.countdown_text
                    )
                ), pos, pos + endTime.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        // The bracketed button label appears only in the in-progress action text, so other states
        // skip the colour and bold spans.
        val cPos = actionSp.indexOf("【我已付款】")
        if (cPos >= 0) {
            actionSp.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(
                        context,
                        ColorRes.highlight_text
                    )
                ), cPos,
                cPos + "【我已付款】".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            actionSp.setSpan(
                StyleSpan(Typeface.BOLD), cPos, cPos + "【我已付款】".length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        if (expireTimeSp.isEmpty()) {
            binding.tvExpiredTime.visibility = GONE
        } else {
            binding.tvExpiredTime.visibility = VISIBLE
            binding.tvExpiredTime.text = expireTimeSp
        }
        binding.tvAction.text = actionSp
    }

    private var showAction: Boolean = false
    /**
     * Only sets a flag that updateState reads, so it takes effect on the next updateState call.
     * The confirm-paid button is hidden whatever the argument.
     */
    fun setAllowCancel(allow: Boolean) {
        showAction = allow
        binding.btnConfirmPaid.visibility = GONE
    }

    fun updateState(state: WalletStateValue, expiredTimeStamp: Long? = null) {
        status = state
        countDownTimer?.cancel()
        // expiredTimeStamp is an epoch time in milliseconds, and a past timestamp gives a negative
        // remainder that setExpiredTimeText shows as zero.
        val datetime = Calendar.getInstance()
        val currentTime = datetime.time
        val expiredTime = expiredTimeStamp?.let { it - currentTime.time }
        // Also runs when no timestamp is given, which clears the deadline line.
        setExpiredTimeText(expiredTime)
        expiredTime?.let {
            countDownTimer = ExpiredCountDownTimer(expiredTime)
            countDownTimer?.start()
        }
        // Everything is hidden first, so a state not listed below, such as WAIT_CONFIRM_RECHARGE,
        // shows no layout and no buttons.
        binding.layoutMatching.visibility = GONE
        binding.layoutMatched.visibility = GONE
        binding.btnPrimary.visibility = GONE
        binding.btnSecondary.visibility = GONE
        when (state) {
            WalletStateValue.MATCHING -> {
                binding.layoutMatching.visibility = VISIBLE
                binding.btnPrimary.visibility = VISIBLE
                // The secondary button appears only after setAllowCancel(true), and it stays
                // disabled until WAIT_RECHARGE.
                if (showAction) {
                    binding.btnSecondary.visibility = VISIBLE
                    binding.btnSecondary.isEnabled = false
                }
            }

            WalletStateValue.MATCHED -> {
                binding.layoutMatched.visibility = VISIBLE
                binding.btnPrimary.visibility = VISIBLE
                if (showAction) {
                    binding.btnSecondary.visibility = VISIBLE
                    binding.btnSecondary.isEnabled = false
                }
            }

            WalletStateValue.WAIT_RECHARGE -> {
                binding.btnPrimary.visibility = VISIBLE
                if (showAction) {
                    binding.btnSecondary.visibility = VISIBLE
                    binding.btnSecondary.isEnabled = true
                }
            }

            else -> {

            }
        }
    }

    override fun onClick(v: View) {
        if (v == binding.btnConfirmPaid) {
            // Confirm-paid taps are forwarded only while unpaid holds a value.
            unpaid?.let { listener?.onConfirmPaid(it) }
        } else if (v == binding.btnPrimary) {
            listener?.onPrimaryAction()
        } else if (v == binding.btnSecondary) {
            listener?.onSecondaryAction()
        }
    }

    override fun onDetachedFromWindow() {
        // Stops ticks on a detached view, and the countdown stays stopped until updateState is
        // called again.
        countDownTimer?.cancel()
        super.onDetachedFromWindow()
    }

    fun setOnOperationClickListener(listener: OnOperationClickListener) {
        this.listener = listener
    }

    /**
     * Inner class so each tick can call the enclosing setExpiredTimeText, with ticks every 500 ms.
     */
    inner class ExpiredCountDownTimer(timeMills: Long) :
        CountDownTimer(timeMills, 500L) {
        override fun onTick(millisUntilFinished: Long) {
            val countDownMills = ceil(millisUntilFinished.toDouble()).toLong()
            setExpiredTimeText(countDownMills)
        }

        /**
         * Nothing happens at the end, so the last rendered tick stays on screen.
         */
        override fun onFinish() {

        }
    }

    interface OnOperationClickListener {
        fun onPrimaryAction()
        fun onSecondaryAction()
        fun onConfirmPaid(unpaid: UniversalUnpaid)
    }
}
