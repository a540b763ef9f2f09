/*
 * Collects a phone number and an SMS code, and moves the parent ForgetPasswordFragment to its
 * reset step once the code checks out. Sending a code disables the send button. A successful send
 * starts a one-minute ResendCodeTimer, and a failed one resets the button at once. Submitting
 * checks the phone number and the code length, then sends the code together with the key held in
 * the view model's changePwdValidLiveData. Text watchers re-check after each edit whether the
 * submit button may be enabled. The timer and the click handlers read the shared binding, which is
 * null once the view is destroyed.
 */
package app.account.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.base.BaseFragment
import com.yh.dbj.sport.viewmodel.AccountViewModel
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.databinding.FragmentPhoneVerifyBinding
import app.res.LayoutIds
import app.res.ResourceIds2
import kotlin.math.ceil

class PhoneVerifyFragment : Hilt_PhoneVerifyFragment<FragmentPhoneVerifyBinding>({ inflater, parent ->
    FragmentPhoneVerifyBinding.inflate(inflater, parent, false)
}) {
    companion object {
        fun createInstance() = PhoneVerifyFragment().apply {
            arguments = Bundle()
        }
    }

    // Scoped to the activity, so changePwdValidLiveData set by other fragments of the same
    // activity is visible here.
    private val viewModel: AccountViewModel by activityViewModels()

    private val clickListener = View.OnClickListener {
        handleClick(it)
    }

    // One timer is reused for every send, so a second send restarts it rather than running two.
    private val countDownTimer = ResendCodeTimer()

    private fun handleClick(view: View) {
        // A null binding means the view is gone, so the click is ignored.
        val binding = this.binding ?: return
        when (view) {
            binding.sendCodeButton -> {
                sendCode()
            }

            binding.submitButton -> {
                submitCode()
            }
        }
    }

    private fun sendCode() {
        val binding = this.binding ?: return
        val regionCode = binding.phoneInput.regionCode
        val phone = binding.phoneInput.mobile
        if (!BetToastHelper.Formatter.isValidPhoneNumber(regionCode, phone)) {
            (activity as BaseActivity).showMyToast(
                ToastMessages.error(getString(ResourceIds2.phoneInvalid))
            )
            return
        }
        // Disabled before the request so repeated taps send no extra requests; only
        // ResendCodeTimer.onFinish enables it again.
        binding.sendCodeButton.isEnabled = false
        // The observer is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        viewModel.sendCode(regionCode.code, binding.phoneInput.mobile)
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        // Activated marks the countdown state, and onFinish clears it.
                        binding.sendCodeButton.isActivated = true
                        // Cancelling first makes start() count again from the full minute.
                        countDownTimer.cancel()
                        countDownTimer.start()
                        BetToastHelper.Formatter.showToast(
                            requireContext(),
                            ToastMessages.success(getString(ResourceIds2.codeSent))
                        )
                    }

                    Resource.ResourceStatus.ERROR -> {
                        // Stop the countdown and re-enable the send button right away
                        countDownTimer.cancel()
                        // Calling onFinish directly re-enables the button without waiting;
                        // hasTicked then decides between the send and resend labels.
                        countDownTimer.onFinish()
                        (activity as BaseActivity).showMyToast(
                            ToastMessages.error(it.message ?: "")
                        )
                    }

                    else -> {}
                }
            }
    }

    private fun setupViews() {
        updateButtonsEnabled()
        binding?.apply {
            phoneInput.setText(null)
            phoneInput.addTextWatcher(PhoneTextWatcher())
            // The code field uses the same watcher, so edits to either field re-run
            // updateButtonsEnabled.
            codeInput.addTextChangedListener(PhoneTextWatcher())
            sendCodeButton.setOnClickListener(clickListener)
            submitButton.setOnClickListener(clickListener)
            phoneInput.regionCode = viewModel.coinType.regionCode
        }
    }

    fun submitCode() {
        val binding = this.binding ?: return
        val regionCode = binding.phoneInput.regionCode
        val phone = binding.phoneInput.mobile
        if (!BetToastHelper.Formatter.isValidPhoneNumber(regionCode, phone)) {
            (activity as BaseActivity).showMyToast(
                ToastMessages.error(getString(ResourceIds2.phoneInvalid))
            )
            return
        }
        // The length must match the integer resource exactly; with a resource of 6, a 5-character
        // code is rejected here before any request.
        if (binding.codeInput.text.toString().length != resources.getInteger(LayoutIds.codeLength)) {
            BetToastHelper.Formatter.showToast(
                requireContext(),
                ToastMessages.error(getString(ResourceIds2.codeLengthInvalid))
            )
            return
        }
        // Needs changePwdValidLiveData to hold a value, because the !! throws otherwise;
        // updateButtonsEnabled only enables submit when it does.
        viewModel.changePwdSmsValid(
            regionCode.code,
            binding.phoneInput.mobile,
            viewModel.changePwdValidLiveData.value!!.key,
            binding.codeInput.text.toString()
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // Replaces the stored key data with this response for use by the reset step.
                    viewModel.changePwdValidLiveData.postValue(it.data)
                    (parentFragment as ForgetPasswordFragment).showStep(
                        ForgetPasswordFragment.ForgetPasswordStep.FIND_PASSWORD_RESET
                    )
                }

                Resource.ResourceStatus.ERROR -> {
                    (activity as BaseActivity).showMyToast(
                        ToastMessages.error(
                            it.message ?: ""
                        )
                    )
                }

                else -> {}
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops further ticks once the view is gone; the timer callbacks also null-check the
        // binding.
        countDownTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
    }

    inner class PhoneTextWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateButtonsEnabled()
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    private fun updateButtonsEnabled() {
        val binding = this.binding ?: return
        val enabled =
            !TextUtils.isEmpty(binding.phoneInput.mobile)
                    && !TextUtils.isEmpty(binding.codeInput.text)
                    && viewModel.changePwdValidLiveData.value != null
        // Only the submit button is driven by text; the send button follows the request and the
        // timer.
        binding.submitButton.isEnabled = enabled
    }

    // One-minute resend delay, refreshed every half second
    inner class ResendCodeTimer : CountDownTimer(60 * 1000L, 500) {
        /**
         * Stays false until the first tick, so an error reset before any countdown shows the send
         * label, not the resend one.
         */
        private var hasTicked = false
        override fun onTick(millisUntilFinished: Long) {
            hasTicked = true
            // Rounds up so the label never shows 0 while running: 59500 ms becomes 60 and 400 ms
            // becomes 1.
            val second = ceil(millisUntilFinished / 1000.0).toInt()
            binding?.sendCodeButton?.text = getString(ResourceIds2.countdownLabel, second)
        }

        override fun onFinish() {
            // Clears the countdown state set when a send succeeded.
            binding?.sendCodeButton?.isEnabled = true
            binding?.sendCodeButton?.isActivated = false
            // Once a countdown has run, the button shows the resend label
            binding?.sendCodeButton?.setText(
                if (hasTicked) ResourceIds2.resendLabel
                else ResourceIds2.sendLabel
            )
        }
    }
}
