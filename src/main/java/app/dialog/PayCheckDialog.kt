/*
 * The check value and the order number travel in the arguments, and the RechargeViewModel belongs
 * to the host activity. The typed value is compared here on the device, so the request carries
 * only the order number. While the request runs, the confirm button stays disabled.
 */
package app.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.databinding.DialogPayCheckBinding
import com.yh.dbj.R
import com.yh.dbj.sport.viewmodel.RechargeViewModel

/**
 * The local payment check of a fast-card deposit order (check type 1): the user types the value the
 * order expects (its checkValue); only a match is sent on as the order's pay check, a mismatch is
 * refused on the spot.
 */
class PayCheckDialog : DialogFragment() {

    companion object {
        private const val KEY_CHECK_VALUE = "KEY_CHECK_VALUE"
        private const val KEY_ORDER_NO = "KEY_ORDER_NO"

        fun newInstance(checkValue: String, orderNo: String) = PayCheckDialog().apply {
            arguments = Bundle().apply {
                putString(KEY_CHECK_VALUE, checkValue)
                putString(KEY_ORDER_NO, orderNo)
            }
        }
    }

    private val rechargeViewModel: RechargeViewModel by activityViewModels()
    private var binding: DialogPayCheckBinding? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        return DialogPayCheckBinding.inflate(inflater, container, false).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        // A missing argument reads as an empty string, not null.
        val checkValue = arguments?.getString(KEY_CHECK_VALUE).orEmpty()
        val orderNo = arguments?.getString(KEY_ORDER_NO).orEmpty()
        binding.cancelButton.setOnClickListener { dismiss() }
        binding.confirmButton.setOnClickListener {
            // Both sides are trimmed and then compared exactly, so " 1234 " matches 1234, but
            // letter case and inner spaces still count.
            if (binding.checkInput.text.toString().trim() != checkValue.trim()) {
                BetToastHelper.showToast(requireContext(), ToastMessages.error(getString(R.string.pay_check_mismatch)))
                return@setOnClickListener
            }
            // Disabled before the request so that repeated taps cannot send the check twice; only
            // an error turns it back on.
            binding.confirmButton.isEnabled = false
            // Each accepted tap starts a new request and observes it with the view's lifecycle, so
            // no result reaches a destroyed view.
            rechargeViewModel.fastCardV3PayCheck(orderNo).observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    // Success closes the dialog; loading or any other status leaves the button
                    // disabled.
                    Resource.ResourceStatus.SUCCESS -> dismiss()
                    Resource.ResourceStatus.ERROR -> {
                        binding.confirmButton.isEnabled = true
                        BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
                    }
                    else -> Unit
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
