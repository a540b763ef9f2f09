/*
 * The content lives in plain fields that the chained setters fill before the dialog is shown.
 * onViewCreated copies them into the views once, and onResume sizes the window on every resume.
 * Each alias at the bottom forwards unchanged to one of the four main setters, so a change in
 * behaviour belongs in those four.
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
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.ConfirmDialogBinding
import app.res.DimenRes

/**
 * Confirm dialog (确认对话框): a title, a message and a cancel and a confirm button.
 * The chained setters fill it before it is shown; each button runs its listener, then closes the
 * dialog. A button whose text is not given keeps the layout's text (确定 / 取消).
 */
open class ConfirmDialog : DialogFragment() {

    fun interface ConfirmListener {
        fun onConfirmClick()
    }

    fun interface CancelListener {
        fun onCancelClick()
    }

    /**
     * A null title or message hides its view, and a null button text keeps the layout's text.
     * These fields are not kept in the arguments, so a dialog the system recreates shows neither
     * title nor message, and its buttons only close it.
     */
    private var titleRes: Int? = null
    private var messageRes: Int? = null
    private var confirmTextRes: Int? = null
    private var cancelTextRes: Int? = null
    private var confirmListener: ConfirmListener? = null
    private var cancelListener: CancelListener? = null
    private lateinit var binding: ConfirmDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Inflated without a parent, so the window size comes from setLayout in onResume and not
        // from the layout root's parameters.
        binding = ConfirmDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog?.window
        // The width is the screen width times a float ratio read from a dimension resource; for
        // example, a ratio of 0.8 on a 1080-pixel-wide screen gives 864 pixels. Repeating this on
        // each resume picks up the new screen width after a rotation.
        val screenWidth = resources.displayMetrics.widthPixels
        val value = TypedValue()
        resources.getValue(DimenRes.confirmDialogWidthRatio, value, true)
        window?.setLayout((screenWidth * value.float).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The setters only store values, so they must be called before the view is created; later
        // calls do not change what is shown.
        titleRes?.let { binding.titleText.setText(it) }
        binding.titleText.visibility = if (titleRes == null) View.GONE else View.VISIBLE
        messageRes?.let { binding.messageText.setText(it) }
        binding.messageText.visibility = if (messageRes == null) View.GONE else View.VISIBLE
        confirmTextRes?.let { binding.confirmButton.setText(it) }
        cancelTextRes?.let { binding.cancelButton.setText(it) }
        // The listener runs before the dismissal, and the dialog closes even when no listener was
        // set.
        binding.confirmButton.setOnClickListener {
            confirmListener?.onConfirmClick()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            cancelListener?.onCancelClick()
            dismiss()
        }
    }

    /**
     * Returns this typed as ConfirmDialog, so a chain started on a subclass continues with this
     * class's setters.
     */
    fun setTitle(titleRes: Int): ConfirmDialog {
        this.titleRes = titleRes
        return this
    }

    fun setMessage(messageRes: Int): ConfirmDialog {
        this.messageRes = messageRes
        return this
    }

    fun setConfirmButton(listener: ConfirmListener, textRes: Int? = null): ConfirmDialog {
        confirmListener = listener
        // A null text keeps any text set by an earlier call instead of clearing it.
        textRes?.let { confirmTextRes = it }
        return this
    }

    fun setCancelButton(listener: CancelListener, textRes: Int? = null): ConfirmDialog {
        cancelListener = listener
        textRes?.let { cancelTextRes = it }
        return this
    }

    // The callers name the same setters in several ways.
    fun setTitleRes(titleRes: Int) = setTitle(titleRes)
    fun title(titleRes: Int) = setTitle(titleRes)
    fun setMessageRes(messageRes: Int) = setMessage(messageRes)
    fun setContentRes(messageRes: Int) = setMessage(messageRes)
    fun message(messageRes: Int) = setMessage(messageRes)
    fun content(messageRes: Int) = setMessage(messageRes)
    fun setConfirmListener(listener: ConfirmListener, textRes: Int? = null) = setConfirmButton(listener, textRes)
    fun setConfirm(listener: ConfirmListener, textRes: Int? = null) = setConfirmButton(listener, textRes)
    fun setOnConfirm(listener: ConfirmListener, textRes: Int? = null) = setConfirmButton(listener, textRes)
    fun confirm(listener: ConfirmListener, textRes: Int? = null) = setConfirmButton(listener, textRes)
    fun setPositiveButton(listener: ConfirmListener, textRes: Int? = null) = setConfirmButton(listener, textRes)
    fun setCancelListener(listener: CancelListener, textRes: Int? = null) = setCancelButton(listener, textRes)
    fun setCancel(listener: CancelListener, textRes: Int? = null) = setCancelButton(listener, textRes)
    fun setOnCancel(listener: CancelListener, textRes: Int? = null) = setCancelButton(listener, textRes)
    fun cancel(listener: CancelListener, textRes: Int? = null) = setCancelButton(listener, textRes)
}
