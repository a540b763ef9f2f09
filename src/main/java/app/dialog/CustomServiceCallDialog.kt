/*
 * Shows a customer-service dialog with a phone number and a button that opens
 * CustomServiceActivity. newInstance stores the number in the arguments bundle, onCreateView
 * inflates the binding, onViewCreated reads the number back, wires the buttons and sets the texts,
 * and onResume sizes the window. The binding is set in onCreateView, so the click handling and
 * text setup depend on that step having run first.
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
import androidx.core.text.HtmlCompat
import app.databinding.CallDialogBinding
import app.res.DimenRes
import app.res.StringIds
import com.yh.dbj.CustomServiceActivity

class CustomServiceCallDialog : HiltFragmentL() {

    companion object {
        /**
         * Passing the number through arguments keeps it when the framework recreates the fragment;
         * a missing argument later shows as empty text.
         */
        fun newInstance(phone: String): CustomServiceCallDialog {
            return CustomServiceCallDialog().apply {
                arguments = Bundle().apply {
                    putString("key_phone", phone)
                }
            }
        }
    }

    private lateinit var binding: CallDialogBinding

    private val clickListener: View.OnClickListener = View.OnClickListener { view ->
        when (view) {
            binding.closeButton -> dismiss()
            binding.serviceButton -> {
                // Opening the service screen leaves this dialog open; only the close button
                // dismisses it.
                startActivity(CustomServiceActivity.createIntent(requireContext(), "0"))
            }
        }
    }

    private fun getValue(idRes: Int): Float {
        return TypedValue().also {
            resources.getValue(idRes, it, true)
        }.float
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = CallDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        val window = dialog!!.window
        // Width is a fraction of the screen width, for example 1080 px times a ratio of 0.8 gives
        // 864 px; the height wraps the content.
        val width = (resources.displayMetrics.widthPixels * getValue(DimenRes.dialogWidthRatio))
        window?.setLayout(width.toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        window?.setGravity(Gravity.CENTER)

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val phone = arguments?.getString("key_phone").orEmpty()
        bindClickListeners()
        setPhoneText(phone)
    }

    private fun bindClickListeners() {
        binding.serviceButton.setOnClickListener(clickListener)
        binding.closeButton.setOnClickListener(clickListener)
    }

    private fun setPhoneText(phone: String) {
        with(binding) {
            phoneText.setText(phone)
            // The button label is a string resource parsed as legacy-mode HTML, so any markup in
            // it is rendered.
            serviceButton.setText(
                HtmlCompat.fromHtml(getString(StringIds.customServiceButtonText), HtmlCompat.FROM_HTML_MODE_LEGACY)
            )
        }
    }
}
