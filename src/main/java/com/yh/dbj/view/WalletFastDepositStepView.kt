/*
 * A four-step deposit progress bar that paints every step up to the given one in color_1b4bda,
 * with the current step's label bold and earlier labels in normal weight. setStep picks the
 * qualifying steps by comparing DepositStep values 1 to 4. setActiveStyle colours the label, the
 * line above the dot and the dot itself. setStep does not touch steps beyond the given one, so
 * they keep whatever look they already had.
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
import p6.WalletFastDepositStepViewBinding

/**
 * 快速充值进度条
 */
class WalletFastDepositStepView constructor(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /**
     * 步骤
     */
    enum class DepositStep(val value: Int) {
        /**
         * These numbers set the order that setStep compares, and WalletFastWithdrawStepView
         * compares against the same constants.
         */
        STEP_1(1),
        STEP_2(2),
        STEP_3(3),
        STEP_4(4),
        ;
    }

    private val binding: WalletFastDepositStepViewBinding = WalletFastDepositStepViewBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * For STEP_3, steps 1 to 3 get the highlight, with step 3 bold and steps 1 and 2 normal; step
     * 4 is left as it was.
     */
    fun setStep(step: DepositStep) {
        if (DepositStep.STEP_1.value <= step.value) {
            // Step 1 passes null for the line because it has none above it, and setActiveStyle
            // skips a null top.
            setActiveStyle(
                binding.step1TextView,
                null,
                binding.step1DotView,
                DepositStep.STEP_1.value == step.value
            )
        }

        if (DepositStep.STEP_2.value <= step.value) {
            setActiveStyle(
                binding.step2TextView,
                binding.step2LineView,
                binding.step2DotView,
                DepositStep.STEP_2.value == step.value
            )
        }

        if (DepositStep.STEP_3.value <= step.value) {
            setActiveStyle(
                binding.step3TextView,
                binding.step3LineView,
                binding.step3DotView,
                DepositStep.STEP_3.value == step.value
            )
        }

        if (DepositStep.STEP_4.value <= step.value) {
            setActiveStyle(
                binding.step4TextView,
                binding.step4LineView,
                binding.step4DotView,
                DepositStep.STEP_4.value == step.value
            )
        }

    }

    private fun setActiveStyle(
        textView: TextView,
        top: View?, bottom: View, isActive: Boolean
    ) {
        textView.setTextColor(ContextCompat.getColor(context, R.color.color_1b4bda))
        // A null family keeps the text view's default font and changes only its weight.
        textView.setTypeface(null, if (isActive) Typeface.BOLD else Typeface.NORMAL)
        top?.setBackgroundColor(ContextCompat.getColor(context, R.color.color_1b4bda))
        bottom.setBackgroundResource(R.drawable.shape_1b4bda_oval)
    }

}
