/*
 * Lets the user enter a new password twice and, once it is accepted, changes the password and logs
 * in through LoginViewModel. Both text fields drive whether the submit button is enabled. A click
 * runs validateInputs, then startLogin, which shows a waiting dialog and calls performLogin.
 * performLogin needs the activity-scoped AccountViewModel to hold a changePwdValidLiveData value.
 * On success it returns the login data, account and password to the calling activity as an OK
 * result and finishes it.
 */
package app.account.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.Resource
import app.core.ToastMessages
import app.dialog.WaitingDialogFragment
import app.res.ResourceIds2
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.LoginViewModel
import databinding.LoginPasswordBinding

class LoginPasswordFragment : Hilt_LoginPasswordFragment({ inflater, parent ->
    LoginPasswordBinding.inflate(inflater, parent, false)
}) {

    companion object {
        fun newInstance() = LoginPasswordFragment().apply { arguments = Bundle() }
    }

    private val accountViewModel by activityViewModels<AccountViewModel>()
    private val loginViewModel by viewModels<LoginViewModel>()

    // Only onTextChanged does work. Each watcher re-reads both fields, so one class serves both
    // inputs.
    inner class TextChangeWatcher : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            updateSubmitEnabled()
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    // One dialog instance is reused across submits, so startLogin dismisses it first if it is
    // still added before showing it again.
    private var loadingDialog = WaitingDialogFragment()

    private val submitClickListener = View.OnClickListener {
        onSubmitClick(it)
    }

    private fun setupListeners() {
        // Runs before the watchers are attached, so the button starts disabled while either field
        // is empty.
        updateSubmitEnabled()
        val binding = binding ?: return
        binding.passwordInput.addTextChangedListener(TextChangeWatcher())
        binding.confirmPasswordInput.addTextChangedListener(TextChangeWatcher())

        binding.submitButton.setOnClickListener(submitClickListener)
    }

    private fun onSubmitClick(v: View) {
        // Each binding ?: return in this class skips the work when the view binding is null.
        val binding = binding ?: return
        when (v) {
            binding.submitButton -> {
                if (!validateInputs()) return
                startLogin()
            }
        }
    }

    private fun updateSubmitEnabled() {
        val binding = binding ?: return
        val passwordText = binding.passwordInput.text
        val confirmPasswordText = binding.confirmPasswordInput.text
        val isEnabled = passwordText.isNotEmpty() && confirmPasswordText.isNotEmpty()
        binding.submitButton.isEnabled = isEnabled
    }

    private fun validateInputs(): Boolean {
        val password = binding?.passwordInput?.text ?: ""
        val confirmPassword = binding?.confirmPasswordInput?.text ?: ""
        when {
            // The password rule is checked before the match, so an invalid password reports
            // password_invalid even when the two fields also differ.
            !BetToastHelper.isValidPassword(password) -> {
                (activity as BaseActivity).showMyToast(ToastMessages.of(getString(ResourceIds2.password_invalid)))
                return false
            }

            password != confirmPassword -> {
                (activity as BaseActivity).showMyToast(ToastMessages.of(getString(ResourceIds2.password_mismatch)))
                return false
            }

            else -> return true
        }
    }

    private fun performLogin() {
        val binding = binding ?: return
        // The !! on changePwdValidLiveData.value relies on startLogin having returned early when
        // that value was null.
        val data = loginViewModel.changePwdAndLogin(
            binding.passwordInput.text,
            accountViewModel.changePwdValidLiveData.value!!.key, requireContext()
        )
        data.observe(viewLifecycleOwner) { result ->
            loadingDialog.dismiss()
            when (result.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    (activity as BaseActivity).showMyToast(ToastMessages.success(getString(ResourceIds2.password_change_success)))
                    activity?.setResult(Activity.RESULT_OK, Intent().apply {
                        putExtra("login_info", result.data)
                        // The account extra carries mobileRegionCode from the shared
                        // AccountViewModel, not a value typed on this screen.
                        putExtra("account", accountViewModel.mobileRegionCode)
                        putExtra("password", binding.passwordInput.text)
                    })
                    activity?.finish()
                }

                else -> {
                    (activity as BaseActivity).showMyToast(ToastMessages.of(result.message ?: ""))
                }
            }
        }
    }

    private fun startLogin() {
        // Guards the non-null assumption in performLogin. When the value is null, no dialog is
        // shown and no request is made.
        if (accountViewModel.changePwdValidLiveData.value == null) return
        if (loadingDialog.isAdded) loadingDialog.dismiss()
        loadingDialog.show(childFragmentManager, "")
        performLogin()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupListeners()
    }
}
