/*
 * Shows four-step withdrawal progress on the binding from BaseWalletFastV2WithdrawStepView,
 * activating the icon, label and line of every step up to the given one. setStep first puts every
 * view back to inactive with the inactive typeface from WalletTypefaces. It then activates views
 * by comparing the step's value with WalletFastDepositStepView.DepositStep values 1 to 4, so the
 * result depends only on the latest call.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import n8.WalletTypefaces
import r8.BaseWalletFastV2WithdrawStepView

class WalletFastV2WithdrawStepView constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseWalletFastV2WithdrawStepView(context, attrs) {

    override fun setStep(step: BaseWalletFastV2WithdrawStepView.Step) {
        // Resetting all views first means a call with a lower step clears the later steps left
        // over from an earlier call.
        binding.step1IconView.isActivated = false
        binding.step2IconView.isActivated = false
        binding.step3IconView.isActivated = false
        binding.step4IconView.isActivated = false

        binding.step1TextView.isActivated = false
        binding.step2TextView.isActivated = false
        binding.step3TextView.isActivated = false
        binding.step4TextView.isActivated = false

        binding.step1TextView.typeface = WalletTypefaces.inactiveTypeface()
        binding.step2TextView.typeface = WalletTypefaces.inactiveTypeface()
        binding.step3TextView.typeface = WalletTypefaces.inactiveTypeface()
        binding.step4TextView.typeface = WalletTypefaces.inactiveTypeface()

        // Only three lines are handled: each is activated together with its own step, and step 4
        // activates no line.
        binding.step1LineView.isActivated = false
        binding.step2LineView.isActivated = false
        binding.step3LineView.isActivated = false

        // The thresholds come from the deposit step enum and are compared by value; for example, a
        // step of value 2 activates steps 1 and 2 and leaves steps 3 and 4 in the reset state.
        if (WalletFastDepositStepView.DepositStep.STEP_1.value <= step.value) {
            binding.step1TextView.isActivated = true
            binding.step1TextView.typeface = WalletTypefaces.activeTypeface()
            binding.step1LineView.isActivated = true
            binding.step1IconView.isActivated = true
        }

        if (WalletFastDepositStepView.DepositStep.STEP_2.value <= step.value) {
            binding.step2TextView.isActivated = true
            binding.step2TextView.typeface = WalletTypefaces.activeTypeface()
            binding.step2LineView.isActivated = true
            binding.step2IconView.isActivated = true
        }

        if (WalletFastDepositStepView.DepositStep.STEP_3.value <= step.value) {
            binding.step3TextView.isActivated = true
            binding.step3TextView.typeface = WalletTypefaces.activeTypeface()
            binding.step3LineView.isActivated = true
            binding.step3IconView.isActivated = true
        }

        if (WalletFastDepositStepView.DepositStep.STEP_4.value <= step.value) {
            binding.step4TextView.isActivated = true
            binding.step4TextView.typeface = WalletTypefaces.activeTypeface()
            binding.step4IconView.isActivated = true
        }

    }

}
