/*
 * Shows a title and a text message centered on screen with a close button. Callers chain setTitle
 * and setDescription before showing it. onViewCreated copies those stored values into the views
 * once. onResume sizes the window to a fraction of the screen width, and onStart attaches the
 * close button listener.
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
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import app.databinding.TipBinding
import app.res.DimenRes

/**
 * Tip dialog (提示对话框)
 * Displays information tips
 */
open class TipDialog : DialogFragment() {

    /**
     * A null title or description leaves the layout's own text in place.
     */
    private var title: Int? = null
    private var description: SpannableStringBuilder? = null
    private lateinit var binding: TipBinding

    private val clickListener = View.OnClickListener { handleClick(it) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = TipBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        val screenWidth = resources.displayMetrics.widthPixels
        val dimenValue = TypedValue()
        resources.getValue(DimenRes.tip_dialog_width_ratio, dimenValue, true)
        val widthRatio = dimenValue.float
        // The width is truncated to whole pixels, for example 1080 × 0.85 = 918 px.
        window?.setLayout((screenWidth * widthRatio).toInt(), WindowManager.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)
    }

    override fun onStart() {
        super.onStart()
        // The listener is set again on every start; each call replaces the previous listener.
        binding.btnClose.setOnClickListener(clickListener)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindContent()
    }

    private fun handleClick(view: View) {
        if (view == binding.btnClose) {
            dismiss()
        }
    }

    /**
     * Only stored here and read once in onViewCreated, so calls made after the view exists do not
     * change what is shown. The values are plain fields, so a fragment recreated by the framework
     * shows the layout defaults.
     */
    fun setDescription(desc: String): TipDialog {
        description = SpannableStringBuilder(desc)
        return this
    }

    fun setTitle(titleRes: Int): TipDialog {
        title = titleRes
        return this
    }

    private fun bindContent() {
        // The title is a string resource id, resolved by setText(Int).
        title?.let { binding.tvTitle.setText(it) }
        description?.let { binding.tvContent.setText(it) }
    }
}
