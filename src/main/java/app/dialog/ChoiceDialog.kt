/*
 * Shows a bottom-anchored sheet with two option buttons and a cancel button, and reports the
 * picked option to the listener passed in at construction. onCreateView styles the window and
 * inflates the binding. onStart stretches the window to full width. onViewCreated then wires all
 * three buttons to one shared click listener, which reads the binding, so the binding must already
 * be inflated. Every button closes the dialog, but only the two options call the listener, and a
 * null listener just closes it.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.databinding.ChoiceDialogBinding
import app.res.DimenIds

open class ChoiceDialog(onWayClickListener: OnChoiceListener? = null) : DialogFragment() {

    /**
     * Recreated by the framework (a configuration change, a restored process), the dialog has lost
     * its listener, so it closes instead of taking a choice it cannot hand on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) dismiss()
    }

    /**
     * Set in onCreateView; the click listener compares views against its buttons, so it has to be
     * inflated before any click can arrive.
     */
    private lateinit var binding: ChoiceDialogBinding

    interface OnChoiceListener {
        fun onFirstOption()
        fun onSecondOption()
    }

    /**
     * Picks a branch by matching the clicked view against the binding's buttons; a view that
     * matches none does nothing. The listener is called before dismiss, so it runs while the
     * dialog is still showing.
     */
    private val clickListener = View.OnClickListener { view ->
        when (view) {
            binding.btnSecondOption -> {
                onWayClickListener?.onSecondOption()
                dismiss()
            }

            binding.btnFirstOption -> {
                onWayClickListener?.onFirstOption()
                dismiss()
            }

            binding.btnCancel -> {
                dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The transparent background lets the layout's own shape show at the edges, and BOTTOM
        // gravity keeps the sheet at the foot of the screen.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog?.window?.setGravity(Gravity.BOTTOM)
        dialog?.window?.attributes?.windowAnimations = DimenIds.dimenA
        binding = ChoiceDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, which shows the dialog, so this full-width, content-height
        // layout is applied to the window that is already showing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding.btnSecondOption.setOnClickListener(clickListener)
        binding.btnFirstOption.setOnClickListener(clickListener)
        binding.btnCancel.setOnClickListener(clickListener)
    }
}
