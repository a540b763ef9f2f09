/*
 * Shows a two-button confirmation built from string resources, which callers set with chained
 * setters before showing it. The values are read once, when the view is created, to fill or hide
 * the title and message and to label the confirm button. onResume sizes the window. Each button
 * runs its optional callback and then dismisses the dialog, and every dismissal reaches the
 * listener if one is set.
 */
package dialog

import android.content.DialogInterface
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
 * The prompt the main screen and the H5 pages show a guest ("not logged in yet" → log in now): the
 * confirm dialog's layout, filled by chained setters; the action button runs its action, the other closes
 * it, and the listener hears when it is gone.
 */
class TipDialog : DialogFragment() {

    /** The main action; callers implement the one of the two they know. */
    interface TipDialogAction {
        /**
         * Both methods have empty defaults and the confirm button calls both, so an implementation
         * overrides whichever one it needs.
         */
        fun onAction() {}
        fun onClick() {}
    }

    interface TipDialogCancelAction {
        fun onAction()
    }

    interface TipDialogListener {
        fun onDismiss()
    }

    /**
     * These values are kept only in this instance and not in the arguments, so a fragment the
     * system recreates starts with all of them null.
     */
    private var titleRes: Int? = null
    private var messageRes: Int? = null
    private var actionTextRes: Int? = null
    private var action: TipDialogAction? = null
    private var cancelAction: TipDialogCancelAction? = null
    private var listener: TipDialogListener? = null
    private lateinit var binding: ConfirmDialogBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A transparent window background lets only the layout's own background show.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = ConfirmDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val value = TypedValue()
        resources.getValue(DimenRes.confirmDialogWidthRatio, value, true)
        // The width is the screen width times a float resource, for example 1080 px × 0.85 = 918
        // px. This runs after onStart has shown the dialog.
        dialog?.window?.setLayout((resources.displayMetrics.widthPixels * value.float).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null resource hides its view, and setters called after this point change nothing on
        // screen.
        titleRes?.let { binding.titleText.setText(it) }
        binding.titleText.visibility = if (titleRes == null) View.GONE else View.VISIBLE
        messageRes?.let { binding.messageText.setText(it) }
        binding.messageText.visibility = if (messageRes == null) View.GONE else View.VISIBLE
        actionTextRes?.let { binding.confirmButton.setText(it) }
        binding.confirmButton.setOnClickListener {
            action?.onAction()
            action?.onClick()
            dismiss()
        }
        binding.cancelButton.setOnClickListener {
            cancelAction?.onAction()
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // This is also reached by the back key, not only by the two buttons.
        listener?.onDismiss()
    }

    fun setTitleRes(titleRes: Int): TipDialog = apply { this.titleRes = titleRes }

    fun setContentRes(messageRes: Int): TipDialog = apply { this.messageRes = messageRes }

    fun setMessage(titleRes: Int): TipDialog = apply { this.titleRes = titleRes }

    fun setPositiveText(messageRes: Int): TipDialog = apply { this.messageRes = messageRes }

    fun setConfirmButton(action: TipDialogAction, textRes: Int): TipDialog = apply {
        this.action = action
        actionTextRes = textRes
    }

    fun setAction(action: TipDialogAction, textRes: Int): TipDialog = setConfirmButton(action, textRes)

    /**
     * The cancel button dismisses the dialog even when no cancel action is set.
     */
    fun setCancelButton(cancelAction: TipDialogCancelAction): TipDialog = apply { this.cancelAction = cancelAction }

    fun setListener(listener: TipDialogListener): TipDialog = apply { this.listener = listener }
}
