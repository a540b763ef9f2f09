/*
 * Shows an exchange-rate confirmation as a centred dialog and reports a confirm press to an
 * optional listener. The unit, rate and listener arrive through the constructor and live only in
 * fields, which is why onCreate closes any instance the framework rebuilds. Texts are filled in
 * onViewCreated, the button is wired in onStart, and the width is set in onResume. All three rely
 * on the binding inflated in onCreateView.
 */
package app.dialog

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import databinding.DialogConfirmBinding
import app.res.DimenRes
import app.res.ResourceIds2

class ConfirmDialog2(
    private val digitalCurrencyUnit: String = "",
    private val exchangeRate: String = "",
    private val onConfirmClickListener: OnConfirmClickListener? = null,
) : DialogFragment() {

    /**
     * Recreated by the framework (a configuration change, a restored process), the dialog has lost
     * its listener, so it closes instead of taking a choice it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    lateinit var binding: DialogConfirmBinding

    private val clickListener = View.OnClickListener(this::handleClick)

    interface OnConfirmClickListener {
        fun onConfirmClick()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        binding = DialogConfirmBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val widthPixels = resources.displayMetrics.widthPixels
        // The dialog width is a fraction of the screen width, read from a float resource
        val value = TypedValue()
        resources.getValue(DimenRes.confirmDialogWidthRatio, value, true)
        val ratio = value.float
        window?.setLayout(
            (widthPixels * ratio).toInt(),
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        window?.setGravity(Gravity.CENTER)
    }

    override fun onStart() {
        super.onStart()
        // Runs on each start and sets the same listener again; binding is already set because
        // onCreateView precedes onStart.
        binding.confirmButton.setOnClickListener(clickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        populateTexts()
    }

    private fun handleClick(view: View) {
        when (view) {
            binding.confirmButton -> {
                // The listener is told before the dialog closes; with the default null listener a
                // press only dismisses.
                onConfirmClickListener?.onConfirmClick()
                dismiss()
            }
        }
    }

    private fun populateTexts() {
        // The unit and then the rate fill the resource's format arguments in that order, and the
        // unit alone fills the second message.
        binding.exchangeRateText.text =
            getString(ResourceIds2.exchangeRateMessage, digitalCurrencyUnit, exchangeRate)
        binding.currencyUnitText.text =
            getString(ResourceIds2.currencyUnitMessage, digitalCurrencyUnit)
    }
}
