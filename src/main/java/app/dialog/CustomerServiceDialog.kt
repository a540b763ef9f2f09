/*
 * Shows a centered dialog, sized relative to the screen width, with two tappable views: one only
 * closes it, the other closes it and then notifies the OnServiceClickListener given at
 * construction.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.RadiusCutBinding
import app.res.DimenRes

class CustomerServiceDialog(val onCustomerServiceClickListener: OnServiceClickListener) :
    DialogFragment() {
    interface OnServiceClickListener {
        fun onServiceClick()
    }

    /**
     * The no-argument constructor lets the framework recreate the fragment; a dialog built this
     * way only dismisses on the service tap.
     */
    constructor() : this(object : OnServiceClickListener {
        override fun onServiceClick() {}
    })

    private lateinit var binding: RadiusCutBinding

    private fun getValue(idRes: Int): Float {
        return TypedValue().also {
            resources.getValue(idRes, it, true)
        }.float
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        binding = RadiusCutBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        // Width is a fraction of the screen width, for example 720 px times a ratio of 0.9 gives
        // 648 px.
        val width = (resources.displayMetrics.widthPixels * getValue(DimenRes.dialogWidthRatio))
        window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

    }

    override fun onStart() {
        super.onStart()

        // Listeners are set in onStart, after onCreateView has created the binding, and are set
        // again on every start.
        binding.linearLayout.setOnClickListener(clickListener)
        binding.textView.setOnClickListener(clickListener)

    }

    private val clickListener: View.OnClickListener = View.OnClickListener {
        if (it == binding.linearLayout) {
            // Dismisses before notifying, so the listener runs while the dialog is already
            // closing.
            dismiss()
            onCustomerServiceClickListener.onServiceClick()
        } else if (it == binding.textView) {
            dismiss()
        }
    }

}
