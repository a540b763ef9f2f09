/*
 * Shows a recharge prompt with an email address and an order number passed in as arguments, and
 * lets the user copy the email or confirm payment. Confirming shows a waiting dialog and observes
 * the view model's payment check for the order. On success it shows a toast and closes; on any
 * other status it shows the error message and leaves the prompt open. Close and cancel simply
 * dismiss it.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.res.ResourceIds2
import com.yh.dbj.sport.viewmodel.RechargeViewModel
import app.databinding.RechargeBinding

class RechargeDialog : HiltFragmentBaseSix() {

    private lateinit var binding: RechargeBinding

    private val viewModel by viewModels<RechargeViewModel>()
    private var orderNo: String? = null

    private val clickListener = View.OnClickListener { v ->
        when (v) {
            binding.closeButton, binding.cancelButton -> {
                dismiss()
            }
            binding.confirmButton -> {
                val waitingDialog = WaitingDialogFragment()
                waitingDialog.show(childFragmentManager, "")
                // A missing order number arrives as an empty string. Observing with
                // viewLifecycleOwner removes the observer when the view is destroyed.
                viewModel.payCheck(orderNo ?: "").observe(viewLifecycleOwner) {
                    // The waiting dialog closes on every emitted result, before the status is
                    // checked.
                    waitingDialog.dismiss()
                    when (it.status) {
                        Resource.ResourceStatus.SUCCESS -> {
                            BetToastHelper.Formatter.showToast(requireActivity(), ToastMessages.success(getString(ResourceIds2.payment_success)))
                            dismiss()
                        }
                        else -> {
                            BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.error(it.message))
                        }
                    }
                }
            }
            binding.copyButton -> {
                // Copies what the field currently shows rather than the original argument.
                BetToastHelper.Formatter.copyToClipboard(requireContext(), binding.emailText.text.toString())
            }
        }
    }

    companion object {
        private const val EMAIL = "key_email"
        private const val ORDER_NO = "key_order_no"

        /**
         * The values go into the arguments Bundle, which the framework restores when it recreates
         * the fragment.
         */
        fun create(email: String, orderNo: String): RechargeDialog {
            val fragment = RechargeDialog()
            val bundle = Bundle()
            bundle.putString(EMAIL, email)
            bundle.putString(ORDER_NO, orderNo)
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun showEmail(email: String) {
        binding.emailText.setText(email)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding = RechargeBinding.inflate(inflater)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The width is 82.6% of the screen: 1080 pixels gives 892.
        dialog!!.window?.setLayout((resources.displayMetrics.widthPixels * .826).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
        dialog!!.window?.setGravity(Gravity.CENTER)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Missing arguments fall back to empty strings, so orderNo is non-null from here on.
        val email = arguments?.getString(EMAIL) ?: ""
        orderNo = arguments?.getString(ORDER_NO) ?: ""

        setOnClickListener()

        showEmail(email)
    }

    private fun setOnClickListener() {
        binding.closeButton.setOnClickListener(clickListener)
        binding.cancelButton.setOnClickListener(clickListener)
        binding.confirmButton.setOnClickListener(clickListener)
        binding.copyButton.setOnClickListener(clickListener)
    }
}
