/*
 * Asks the user to confirm a recharge of a given amount through a chosen payment way and reports
 * the outcome to a RechargeWayListener. The cancel button stays disabled for five seconds while a
 * countdown shows the seconds left, and the dialog cannot be cancelled by back or an outside tap.
 * A click on either button sets the confirmed flag, closes the dialog and calls the matching
 * listener method. Any other dismissal reaches onDismiss with the flag unset and is reported as a
 * dismissal without a click.
 */
package app.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.core.BetToastHelper
import app.core.SharedPreferencesManager
import app.res.DimenRes
import app.res.ResourceIds2
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import databinding.DialogRechargeWayBinding
import javax.inject.Inject
import kotlin.math.ceil

class RechargeWayDialog(
    private val universalRechargeWayItem: UniversalRechargeWayItem = UniversalRechargeWayItem(),
    private val amount: Double = 0.0,
    private val recommendId: String = "",
    private var onConfirmClickListener: RechargeWayListener? = null
) : HiltFragmentBaseSeven() {

    /**
     * Recreated by the framework (a configuration change, a restored process), the dialog has lost
     * its listener, so it closes instead of taking a choice it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    companion object {
        const val ITEM_SPACING = 8
    }

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Set before dismiss in both click branches, so onDismiss, whenever it runs, sees the flag and
     * does not also report onDismissWithoutClick.
     */
    private var confirmed = false

    private lateinit var binding: DialogRechargeWayBinding

    private val onClickListener = View.OnClickListener { handleClick(it) }

    private fun handleClick(view: View) {
        when (view) {
            binding.btnCancel -> {
                confirmed = true
                dismiss()
                // The listener is called after dismiss, so it receives the choice while the dialog
                // is already closing.
                onConfirmClickListener?.onCancelClick(universalRechargeWayItem, recommendId)
            }

            binding.btnSubmit -> {
                confirmed = true
                dismiss()
                onConfirmClickListener?.onConfirmClick(universalRechargeWayItem, amount, recommendId)
            }
        }
    }

    // Keeps the cancel button disabled until the countdown has finished.
    private val countDownTimer = object : CountDownTimer(5000, 500) {
        var ticked = false
        // Re-enables the cancel button, its container and the countdown text together, then hides
        // the countdown.
        override fun onFinish() {
            binding.btnCancel.isEnabled = true
            binding.layoutCancel.isEnabled = true
            binding.textCountdown.isEnabled = true
            binding.textCountdown.visibility = View.GONE
        }

        override fun onTick(millisUntilFinished: Long) {
            ticked = true
            // Rounds up, so 4500 ms left shows 5 and 4000 ms shows 4; with a tick every 500 ms,
            // each second is shown about twice, and the label never shows 0 before onFinish hides
            // it.
            val sec = ceil(millisUntilFinished / 1000.0).toInt()
            binding.textCountdown.text = getString(ResourceIds2.countdownSeconds, sec.toString())
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textCoinType.text = sharedPreferencesManager.getUserInfo()?.coinType?.sign

        setupViews()
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog!!
        val dialogWindow = dialog.window
        val width = resources.displayMetrics.widthPixels
        val typedValue = TypedValue()
        resources.getValue(DimenRes.rechargeDialogWidthRatio, typedValue, true)
        // The same fraction-of-screen sizing as the ratio resource gives: a value of 0.9 on a
        // 1080-pixel-wide screen makes the window 972 pixels wide.
        dialogWindow?.setLayout((width * typedValue.float).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow?.setGravity(Gravity.CENTER)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports a close that no button caused, such as a dismissal by the host.
        if (confirmed.not()) {
            onConfirmClickListener?.onDismissWithoutClick(universalRechargeWayItem, recommendId)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // With the dialog not cancelable, back and outside touches cannot close it, so during the
        // countdown submit is the user's only way out.
        isCancelable = false
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogRechargeWayBinding.inflate(inflater)
        return binding.root
    }

    override fun onDestroyView() {
        // Cancelled before the view goes, so onTick and onFinish, which write to the binding, do
        // not run against a destroyed view.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    private fun setupViews() {
        // Empty when there is no user info or no coin type.
        binding.textCoinType.text = sharedPreferencesManager.getUserInfo()?.coinType?.sign ?: ""
        binding.btnSubmit.setOnClickListener(onClickListener)
        binding.btnCancel.setOnClickListener(onClickListener)
        binding.textRechargeAmount.text = BetToastHelper.formatAmount(amount)
        // Disabled here and re-enabled only by the timer's onFinish; starting the timer for each
        // new view restarts the full five seconds.
        binding.btnCancel.isEnabled = false
        binding.layoutCancel.isEnabled = false
        binding.textCountdown.isEnabled = false

        countDownTimer.start()
    }

    /**
     * Each dialog reports through these methods with the payment item and recommendId it was built
     * with; only onConfirmClick also carries the amount.
     */
    interface RechargeWayListener {
        fun onConfirmClick(
            rechargeWayItem: UniversalRechargeWayItem,
            amount: Double,
            recommendId: String
        )

        fun onCancelClick(
            rechargeWayItem: UniversalRechargeWayItem,
            recommendId: String
        )

        fun onDismissWithoutClick(
            rechargeWayItem: UniversalRechargeWayItem,
            recommendId: String
        )
    }
}
