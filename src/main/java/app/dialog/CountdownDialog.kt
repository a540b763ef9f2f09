/*
 * Shows a dialog whose confirm button stays disabled while a five-second timer counts down on its
 * label. Back press and outside touch can't close it. Both buttons dismiss it, and cancel also
 * reports to the optional listener passed to the constructor. The timer starts once the view
 * exists and is cancelled along with the view, and each resume sizes the window to a
 * resource-defined fraction of the screen width.
 */
package app.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.res.DimenIds
import app.res.DimenRes
import app.res.ResourceIds2
import app.databinding.CountdownBinding
import kotlin.math.ceil

class CountdownDialog(val onCancelClickListener: CancelListener? = null): DialogFragment() {

    /**
     * Recreated by the framework (a configuration change, a restored process), the dialog has lost
     * its listener, so it closes instead of taking a choice it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    private lateinit var binding: CountdownBinding

    private val clickListener = View.OnClickListener { v ->
        when (v) {
            binding.confirmButton -> {
                dismiss()
            }
            binding.cancelButton -> {
                // The dialog is dismissed before the callback runs; with no listener, cancel works
                // like a plain close.
                dismiss()
                onCancelClickListener?.onCancelClick()
            }
        }
    }

    interface CancelListener {
        fun onCancelClick()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), theme)
        // Both the dialog and the fragment are marked non-cancelable, so the back key and outside
        // touches leave it open.
        dialog.setCancelable(false)
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.attributes?.windowAnimations = DimenIds.DialogAnimation
        binding = CountdownBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Counts 5000 ms in 500 ms ticks. Its callbacks write only to the binding, so it must start
     * after the view is inflated.
     */
    private val countdownTimer = object : CountDownTimer(5000, 500) {
        override fun onTick(millisUntilFinished: Long) {
            // The label shows whole seconds left plus one: 4500 ms gives 4 + 1 = 5, and 3999 ms
            // gives 3 + 1 = 4.
            binding.confirmButton.text = "${getString(ResourceIds2.confirm)}(${ceil(millisUntilFinished.toDouble()).toLong() / 1000 + 1}s)"
        }

        override fun onFinish() {
            binding.confirmButton.text = getString(ResourceIds2.confirm)
            binding.confirmButton.isEnabled = true
        }
    }

    override fun onDestroyView() {
        // Stops further ticks from writing to a binding whose view is gone.
        countdownTimer.cancel()
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        val params = dialog!!.window
        var width = resources.displayMetrics.widthPixels
        val outValue = TypedValue()
        resources.getValue(DimenRes.dialog_width_ratio, outValue, true)
        val fraction = outValue.float
        // For example, a ratio of 0.8 on a 1080-pixel-wide screen gives 864 pixels.
        width = (width * fraction).toInt()
        params?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        params?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.confirmButton.setOnClickListener(clickListener)
        binding.cancelButton.setOnClickListener(clickListener)

        // Only the timer's onFinish enables the button again.
        binding.confirmButton.isEnabled = false
        countdownTimer.start()
    }

}
