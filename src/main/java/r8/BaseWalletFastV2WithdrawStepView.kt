package r8

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import p6.WalletFastV2WithdrawStepViewBinding

/**
 * Base of the four-step fast-withdraw progress bar (version 2: an icon, a text and a line per step).
 * It inflates the bar; the subclass styles the steps for the step reached.
 */
abstract class BaseWalletFastV2WithdrawStepView(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs) {

    /** The steps of a fast withdrawal, numbered 1 to 4 like the deposit steps. */
    enum class Step(val value: Int) {
        STEP_1(1),
        STEP_2(2),
        STEP_3(3),
        STEP_4(4),
    }

    protected val binding: WalletFastV2WithdrawStepViewBinding =
        WalletFastV2WithdrawStepViewBinding.inflate(LayoutInflater.from(context), this, true)

    abstract fun setStep(step: Step)
}
