/*
 * Binds a phone number to the account: the user picks a region and enters a number, requests an
 * SMS code, then submits the number with the code. Both requests go through AccountViewModel and
 * return resources that are observed against the view lifecycle, with results shown as toasts. A
 * 60-second CountDownTimer locks the send button after a successful send and restores it on finish
 * or failure. A shared TextWatcher keeps submit enabled only while both fields hold text.
 * Listeners are wired in onViewCreated, and the timer is cancelled in onDestroyView.
 */
package app.account.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.databinding.FragmentPhoneBindBinding
import app.dialog.WaitingDialogFragment
import app.res.R
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.sport.viewmodel.AccountViewModel
import kotlin.math.ceil

class PhoneBindFragment : Hilt_PhoneBindFragment(BindingInflater) {

    /** Set by the fragment component (PayloadBinder) on attach. */
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    private val viewModel: AccountViewModel by viewModels()

    /**
     * One listener serves all three buttons, and onButtonClick routes each tap by comparing the
     * clicked view with the binding's views.
     */
    private val clickListener = View.OnClickListener {
        onButtonClick(it)
    }


    /**
     * Runs for 60,000 ms in total and ticks every 500 ms, so the countdown label refreshes twice a
     * second.
     */
    private val countdownTimer: CountDownTimer = object : CountDownTimer(60000L, 500L) {
        // Becomes true on the first tick and is never reset, so once any countdown has run,
        // onFinish shows the resend label instead of the initial get-code text.
        private var codeSent = false

        override fun onFinish() {
            // Re-enables sending and clears the activated state set on success. It is also called
            // directly from the failure branch.
            binding?.sendCodeButton?.isEnabled = true
            binding?.sendCodeButton?.isActivated = false
            binding?.sendCodeButton?.text =
                getString(if (codeSent) R.string.resend_code else R.string.get_verification_code)
        }

        override fun onTick(millisUntilFinished: Long) {
            codeSent = true
            // Rounds the remaining time up to whole seconds: 59,400 ms gives ceil(59.4) = 60, and
            // 1,200 ms gives 2.
            val i1 = ceil(millisUntilFinished / 1000.toDouble()).toInt()
            binding?.sendCodeButton?.text = getString(R.string.resend_countdown, i1)
        }
    }

    private val textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
        }

        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            // Every edit in either field rechecks whether submit is enabled.
            onInputChanged()
        }

        override fun afterTextChanged(p0: Editable?) {
        }
    }

    private val toolbarListener = object : CustomToolBar.ToolbarListener {

        override fun onBackClick() {
            onBackPressed()

        }

        // The toolbar's right action opens the same customer service screen as the customer
        // service button, passing "0".
        override fun onRightClick() {
            startActivity(
                CustomServiceActivity.createIntent(
                    requireContext(),
                    "0"
                )
            )

        }


    }

    private fun onInputChanged() {
        refreshSubmitState()
    }

    @JvmName("accountViewModel")
    private fun getViewModel(): AccountViewModel {
        return viewModel
    }

    private fun bindListeners() {
        val binding = binding ?: return
        binding.toolbar.setOnToolbarListener(toolbarListener)
        // The phone input uses its own addTextWatcher and the code field uses the standard
        // listener, but both feed the same watcher.
        binding.phoneInput.addTextWatcher(textWatcher)
        binding.codeInput.addTextChangedListener(textWatcher)
        binding.sendCodeButton.setOnClickListener(clickListener)
        binding.customerServiceButton.setOnClickListener(clickListener)
        binding.submitButton.setOnClickListener(clickListener)
    }

    private fun onButtonClick(view: View) {
        val binding = binding ?: return

        when (view) {
            binding.submitButton -> submitBindPhone()
            binding.customerServiceButton -> {
                startActivity(
                    CustomServiceActivity.createIntent(
                        requireContext(),
                        "0"
                    )
                )
            }

            binding.sendCodeButton -> sendVerificationCode()
        }
    }

    private fun sendVerificationCode() {
        // A missing region code, or a number that fails isValidPhoneNumber for that region, shows
        // the invalid-number toast and returns before any request is sent.
        val regionCode = binding?.phoneInput?.getRegionCode()
        val predicate = binding?.phoneInput?.text?.toString() ?: ""
        val allowed = regionCode == null || !BetToastHelper.isValidPhoneNumber(regionCode, predicate)

        if (allowed) {
            ToastMessages.error(getString(R.string.invalid_phone_number)).let { message ->
                BetToastHelper.showToast(requireContext(), message)
            }
            return
        }
        // Disabled before the request so repeated taps cannot resend while it is pending. Success
        // keeps it disabled through the countdown, and failure re-enables it through onFinish.
        binding?.sendCodeButton?.isEnabled = false

        // regionCode cannot be null here because the null case already returned above.
        val resources =
            getViewModel().sendSmsCodeForPhoneBinding(regionCode!!.code, predicate)

        resources.observe(viewLifecycleOwner
        ) { resource ->
                when (resource.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        binding?.sendCodeButton?.isActivated = true
                        // Cancelling before starting restarts the full 60 seconds if an earlier
                        // countdown is still running.
                        getCountdownTimer().cancel()
                        getCountdownTimer().start()// 开始倒计时

                        ToastMessages.success(getString(R.string.verification_code_sent)).let { message ->
                            BetToastHelper.showToast(requireContext(), message)
                        }
                    }

                    else -> {
                        getCountdownTimer().cancel()
                        // Calling onFinish directly restores the button at once instead of waiting
                        // for the timer.
                        getCountdownTimer().onFinish()
                        ToastMessages.error(resource.message).let { message ->
                            BetToastHelper.showToast(requireContext(), message)
                        }
                    }
                }
            }

    }

    private fun refreshSubmitState() {
        val binding = binding ?: return
        val phone = binding.phoneInput.text.toString()
        val authCode = binding.codeInput.text.toString()

        // Only checks that both fields are non-empty; format and length are checked in
        // submitBindPhone.
        binding.submitButton.isEnabled = phone.isNotEmpty() && authCode.isNotEmpty()
    }

    private fun initState() {
        refreshSubmitState()
    }

    private fun getCountdownTimer(): CountDownTimer {
        return countdownTimer
    }

    /**
     * Validates the phone the same way sendVerificationCode does, then requires the code length to
     * equal R.integer.verification_code_length (a value of 6 rejects "12345"). Only then does it
     * show the waiting dialog and call setMobile.
     */
    fun submitBindPhone() {
        val regionCode = binding?.phoneInput?.getRegionCode()
        val predicate = binding?.phoneInput?.text?.toString() ?: ""
        val allowed = regionCode == null || !BetToastHelper.isValidPhoneNumber(regionCode, predicate)

        if (allowed) {
            ToastMessages.error(getString(R.string.invalid_phone_number)).let { message ->
                BetToastHelper.showToast(requireContext(), message)
            }
            return
        }

        val verificationCode = binding?.codeInput?.text?.toString()
        val codeLength = resources.getInteger(R.integer.verification_code_length)
        if (verificationCode == null || verificationCode.length !=  codeLength) {
            ToastMessages.error(getString(R.string.invalid_verification_code)).let { message ->
                BetToastHelper.showToast(requireContext(), message)
            }
            return
        }
        // 启动等待对话框

        val dialogFragment = WaitingDialogFragment()
        dialogFragment.show(childFragmentManager, "")
        binding?.let { binding ->
            val resources =
                getViewModel().setMobile(
                    regionCode!!.code,
                    predicate,
                    binding.codeInput.text.toString(),
                )


            resources.observe(
                viewLifecycleOwner
            ) { bindPhoneResourceResource ->
                    dialogFragment.dismiss() // 隐藏等待对话框
                    // The dialog is dismissed on every emission before the status is checked, so
                    // after a failure the form stays usable for another try.
                    when (bindPhoneResourceResource.status) {
                        Resource.ResourceStatus.SUCCESS -> {
                            ToastMessages.success(getString(R.string.bind_phone_success)).let { message ->
                                BetToastHelper.showToast(requireContext(), message)
                            }
                            // On success the whole host activity closes, not just this fragment.
                            requireActivity().finish()
                        }

                        else -> {
                            ToastMessages.error(bindPhoneResourceResource.message)
                                .let { message ->
                                    BetToastHelper.showToast(requireContext(), message)
                                }
                        }
                    }
                }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindListeners()
        initState()
    }

    override fun onDestroyView() {
        // Stops pending ticks, whose callbacks update the button through binding and call
        // getString, once the view is gone.
        countdownTimer.cancel()
        super.onDestroyView()
    }

    override fun onBackPressed(): Boolean {
        // Back from the toolbar or the system closes the activity, the same way the success path
        // does.
        requireActivity().finish()
        return true
    }

    private object BindingInflater : Function2<LayoutInflater, ViewGroup?, FragmentPhoneBindBinding> {
        override fun invoke(
            inflater: LayoutInflater,
            container: ViewGroup?
        ): FragmentPhoneBindBinding {
            // With attachToParent set to false, the returned root is not added to the container
            // here.
            return FragmentPhoneBindBinding.inflate(inflater, container, false)
        }
    }

    companion object {

        /**
         * Arguments are set to an empty Bundle.
         */
        fun newInstance(): PhoneBindFragment = PhoneBindFragment().apply {
            arguments = Bundle()
        }
    }

}
