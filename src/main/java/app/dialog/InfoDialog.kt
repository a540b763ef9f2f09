/*
 * Shows a centered dialog with a styled description and a close button, its width taken as a
 * fraction of the screen from a dimension resource. Callers set the text through the chainable
 * setDescription before the view is created. onViewCreated then copies the text into the layout
 * and wires the close button.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import app.res.DimenRes
import databinding.DialogInfoBinding

class InfoDialog : DialogFragment() {
    private lateinit var binding: DialogInfoBinding

    /**
     * Held only in this field, so it must be set before onViewCreated runs; while it is null, the
     * layout's own text is kept.
     */
    private var description: SpannableStringBuilder? = null
    private val onCloseListener = View.OnClickListener {
        onCloseClick(it)
    }

    private fun onCloseClick(v: View) {
        // Only the close button dismisses; any other view handed to this listener is ignored.
        when (v) {
            binding.btnClose -> {
                dismiss()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnClose.setOnClickListener(onCloseListener)
        description?.let { binding.textDesc.text = it }
    }

    fun setDescription(description: SpannableStringBuilder): InfoDialog {
        this.description = description
        return this
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = DialogInfoBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val dialog = dialog!!
        val dialogWindow = dialog.window
        val width = resources.displayMetrics.widthPixels
        val typedValue = TypedValue()
        // The ratio resource is read as a raw float and multiplied by the screen width, so a value
        // of 0.8 on a 1080-pixel-wide screen gives an 864-pixel window.
        resources.getValue(DimenRes.infoDialogWidthRatio, typedValue, true)
        dialogWindow?.setLayout((width * typedValue.float).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialogWindow?.setGravity(Gravity.CENTER)
    }
}
