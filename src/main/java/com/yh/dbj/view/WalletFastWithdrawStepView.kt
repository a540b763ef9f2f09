/*
 * A four-step withdrawal progress bar that greys out every step and then highlights each step up
 * to the given one, with the current step's label in bold. setStep runs applyInactiveStyle on all
 * four steps before it runs setActiveStyle on the qualifying ones, so the outcome depends only on
 * the latest call. Each step has a label, a dot and, for steps 2 to 4, a line above the dot; step
 * 1 passes null for the line.
 */
package com.yh.dbj.view

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.zh.qsport.q.R
import p6.WalletFastWithdrawStepViewBinding

/**
 * 快速提现进度条
 */
class WalletFastWithdrawStepView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * 步骤
     */
    enum class WithdrawStep(val value: Int) {
        /**
         * setStep compares values from 1 to 4, but it reads them from
         * WalletFastDepositStepView.DepositStep, which uses the same numbers.
         */
        STEP_1(1),
        STEP_2(2),
        STEP_3(3),
        STEP_4(4),
        ;
    }

    private val binding: WalletFastWithdrawStepViewBinding = WalletFastWithdrawStepViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    fun setStep(step: WithdrawStep) {
        // 重置所有步骤状态为非激活
        applyInactiveStyle(binding.step1TextView, null, binding.step1DotView)
        // This must run before the active pass below; otherwise steps above the new one would keep
        // the highlight from an earlier, higher step.
        applyInactiveStyle(binding.step2TextView, binding.step2LineView, binding.step2DotView)
        applyInactiveStyle(binding.step3TextView, binding.step3LineView, binding.step3DotView)
        applyInactiveStyle(binding.step4TextView, binding.step4LineView, binding.step4DotView)

        // For example, with STEP_2, steps 1 and 2 take color_1b4bda, with step 2 bold and step 1
        // normal, while steps 3 and 4 stay grey from the reset.
        if (WalletFastDepositStepView.DepositStep.STEP_1.value <= step.value) {
            setActiveStyle(
                binding.step1TextView,
                null,
                binding.step1DotView,
                WalletFastDepositStepView.DepositStep.STEP_1.value == step.value
            )
        }

        if (WalletFastDepositStepView.DepositStep.STEP_2.value <= step.value) {
            setActiveStyle(
                binding.step2TextView,
                binding.step2LineView,
                binding.step2DotView,
                WalletFastDepositStepView.DepositStep.STEP_2.value == step.value
            )
        }

        if (WalletFastDepositStepView.DepositStep.STEP_3.value <= step.value) {
            setActiveStyle(
                binding.step3TextView,
                binding.step3LineView,
                binding.step3DotView,
                WalletFastDepositStepView.DepositStep.STEP_3.value == step.value
            )
        }

        if (WalletFastDepositStepView.DepositStep.STEP_4.value <= step.value) {
            setActiveStyle(
                binding.step4TextView,
                binding.step4LineView,
                binding.step4DotView,
                WalletFastDepositStepView.DepositStep.STEP_4.value == step.value
            )
        }

    }

    private fun setActiveStyle(
        textView: TextView,
        top: View?,
        bottom: View,
        isActive: Boolean
    ) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_1b4bda))
        // Only active steps get a typeface; a null family keeps the default font and changes only
        // the weight.
        textView.setTypeface(null, if (isActive) Typeface.BOLD else Typeface.NORMAL)
        top?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1b4bda))
        bottom.setBackgroundResource(R.drawable.shape_1b4bda_oval)
    }

    private fun applyInactiveStyle(textView: TextView, top: View?, bottom: View) {
        // Resets the colours and the dot shape only; the label's typeface is not changed here.
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_999999))
        top?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_eeeeee))
        bottom.setBackgroundResource(R.drawable.shape_dddddd_oval)
    }

}
