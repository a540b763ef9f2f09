/*
 * Shows a fast-deposit order's progress by activating the step progress and status views up to a
 * given step, and wires the order's operation, copy and check buttons to a caller's listener. The
 * layout binding and currentUnpaid come from BaseWalletFastDepositMessageState. Each click reads
 * currentUnpaid when it happens, so the buttons act on whatever order is current at that moment,
 * not when the listener was set.
 */
package com.yh.dbj.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.yh.dbj.bean.response.Unpaid
import r8.BaseWalletFastDepositMessageState

class ViewWalletFastDepositMessageStateV3 constructor(
    context: Context,
    attrs: AttributeSet?
) : BaseWalletFastDepositMessageState(context, attrs) {

    override fun setCustomLayoutSetting(step: BaseWalletFastDepositMessageState.Step) {
        // Everything is cleared first, so a call with a lower step leaves no activation from an
        // earlier, higher one.
        binding.step1ProgressView.isActivated = false
        binding.step2ProgressView.isActivated = false
        binding.step3ProgressView.isActivated = false

        binding.step1StatusView.isActivated = false
        binding.step2StatusView.isActivated = false
        binding.step3StatusView.isActivated = false
        binding.step4StatusView.isActivated = false

        if (BaseWalletFastDepositMessageState.Step.STEP_1.value <= step.value) {
            binding.step1ProgressView.isActivated = true
            binding.step1StatusView.isActivated = true
        }

        if (BaseWalletFastDepositMessageState.Step.STEP_2.value <= step.value) {
            binding.step2ProgressView.isActivated = true
            binding.step2StatusView.isActivated = true
        }

        if (BaseWalletFastDepositMessageState.Step.STEP_3.value <= step.value) {
            binding.step3ProgressView.isActivated = true
            binding.step3StatusView.isActivated = true
        }

        // Only three progress views are touched, so step 4 activates step3ProgressView again and
        // also lights step4StatusView; for example, STEP_3 activates progress views 1 to 3 and
        // status views 1 to 3 only.
        if (BaseWalletFastDepositMessageState.Step.STEP_4.value <= step.value) {
            binding.step3ProgressView.isActivated = true
            binding.step4StatusView.isActivated = true
        }

    }

    override fun setCustomLayoutSetting(unpaid: Unpaid) {
    }

    /** What the order's buttons ask for: customer service, copying, or checking the payment. */
    interface OnOperationClickListener {
        fun onOperation(encrypt: String)
        fun onCopy(encrypt: String)
        fun onFastCardCheck(orderNo: String, reviewStatus: Int)
    }

    fun setOnOperationClickListener(listener: OnOperationClickListener) {
        // With no current order, onOperation and onCopy receive an empty string instead of null.
        binding.operationButton.setOnClickListener { listener.onOperation(currentUnpaid?.encrypt.orEmpty()) }
        binding.copyButton.setOnClickListener { listener.onCopy(currentUnpaid?.encrypt.orEmpty()) }
        binding.checkButton.setOnClickListener {
            // The check callback is skipped when there is no current order, because it needs that
            // order's number and review status.
            val unpaid = currentUnpaid ?: return@setOnClickListener
            listener.onFastCardCheck(unpaid.number, unpaid.reviewStatus)
        }
    }

    /**
     * Returns the amount view itself, so callers can work on it directly.
     */
    fun getAmountView(): View {
        return binding.amountTextView
    }

}
