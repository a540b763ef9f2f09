/*
 * Drives the login page: showTab switches between the log-in and register sections, and
 * showSmsMode switches the log-in section between account/password and phone/SMS, with smsMode
 * remembering which one is active. Account log-in and sending the register code first pass through
 * verifyCaptcha, whose Botion answer is handed to the view-model call. Phone log-in and sending
 * the login code go straight to the view models. Log-in answers from the returned LiveData, and
 * registration's answer on accountViewModel.loginLiveData, all go through onLoginResult into
 * handleLogin. The handlers that touch views return early when binding is null.
 */
package app.account.ui

import android.app.Activity
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.core.BetToastHelper
import app.core.BotionCaptchaHelper
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.databinding.LoginFragmentBinding
import app.dialog.BindAccountDialog
import app.dialog.VerifyCodeDialog
import com.botion.captcha.BOCaptchaClient
import com.google.gson.Gson
import com.yh.dbj.ForgetPasswordProcessActivity
import com.yh.dbj.R
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.BotionResponse
import com.yh.dbj.bean.response.Login
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.LoginViewModel
import com.yh.dbj.view.CustomToolBar
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * The two tabs of the sections of the login page; the activity opens the page on one of them.
 */
class LoginForm {
    class Section {
        enum class Tab { LOGIN, REGISTER }
    }
}

/**
 * Log in with account and password (after the captcha) or with phone and SMS code, or register
 * with phone, SMS code and password. A log-in that needs a device check opens VerifyCodeDialog, a
 * phone account without an account name opens BindAccountDialog; any other success closes the
 * page with RESULT_OK. "Forgot password" runs the three-step flow, which hands back the new
 * credentials (forgetPasswordRegister).
 */
@AndroidEntryPoint
class LoginFragment : InjectedFragmentD<LoginFragmentBinding>(LoginBindingInflater) {

    companion object {
        private const val KEY_TAB = "KEY_TAB"

        /**
         * The tab is stored as its enum name and read back with valueOf in onViewCreated, so only
         * a Tab constant's exact name is accepted; the default is LOGIN.
         */
        fun newInstance(tab: LoginForm.Section.Tab = LoginForm.Section.Tab.LOGIN) = LoginFragment().apply {
            arguments = Bundle().apply { putString(KEY_TAB, tab.name) }
        }
    }

    /** Set by the fragment component (SettingBinder) on attach. */
    @Inject
    lateinit var setting: BaseSetting

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /**
     * Both view models are scoped to this fragment, so the loginLiveData observed below belongs to
     * this fragment's own AccountViewModel.
     */
    private val loginViewModel: LoginViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * These helpers get the fragment itself at field initialization, before any view exists.
     */
    val smsCountDownTimer = SmsCountDownTimer(this)
    val altCountDownTimer = AltCountDownTimer(this)
    val loginCallback = LoginCallback(this)
    var verifyCodeDialog: VerifyCodeDialog? = null
    /**
     * The client of the latest verifyCaptcha call, kept so that configuration changes and
     * destruction can be passed on to it; null until the first captcha.
     */
    private var captchaClient: BOCaptchaClient? = null
    /**
     * false means account/password log-in and true means phone/SMS; login() branches on it.
     */
    private var smsMode = false

    /**
     * Registered as a field initializer because androidx requires activity-result launchers to be
     * registered before the fragment is created; the result is handled in a coroutine on
     * lifecycleScope.
     */
    private val forgetPasswordLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            lifecycleScope.launch { forgetPasswordRegister(result) }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = binding ?: return
        binding.toolbar.setOnToolbarListener(object : CustomToolBar.ToolbarListener {
            override fun onBackClick() {
                requireActivity().finish()
            }
        })
        RegionPhoneLengthListener(binding).invoke(binding.phoneEdit.regionCode)
        AltPhoneLengthListener(binding).invoke(binding.altPhoneEdit.regionCode)
        binding.loginTab.setOnClickListener { showTab(LoginForm.Section.Tab.LOGIN) }
        binding.registerTab.setOnClickListener { showTab(LoginForm.Section.Tab.REGISTER) }
        binding.switchModeText.setOnClickListener { showSmsMode(!smsMode) }
        binding.sendCodeText.setOnClickListener { sendLoginCode() }
        // Sending the register code is gated by the captcha, while sendLoginCode is not.
        binding.altSendCodeText.setOnClickListener { verifyCaptcha { sendRegisterCode(it) } }
        binding.checkImage.setOnClickListener { it.isSelected = !it.isSelected }
        binding.loginButton.setOnClickListener { login() }
        binding.registerButton.setOnClickListener { register() }
        binding.forgetPasswordText.setOnClickListener {
            forgetPasswordLauncher.launch(
                ForgetPasswordProcessActivity.createIntent(
                    requireContext(), ForgetPasswordProcessActivity.ForgetPasswordPageType.FORGET_PASSWORD
                )
            )
        }
        // The shared login stream, where registerByPhoneFlow's answer arrives because register()
        // observes nothing itself.
        accountViewModel.loginLiveData.observe(viewLifecycleOwner) { onLoginResult(it) }
        val tab = arguments?.getString(KEY_TAB)?.let { LoginForm.Section.Tab.valueOf(it) }
        showTab(tab ?: LoginForm.Section.Tab.LOGIN)
        // Each new view starts in account/password mode, whatever smsMode held before.
        showSmsMode(false)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Passes the new configuration to the captcha client only if one has been created.
        captchaClient?.configurationChanged(newConfig)
    }

    override fun onDestroyView() {
        // The countdowns stop with the view, since the fragment and its timers can outlive it.
        smsCountDownTimer.cancel()
        altCountDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The captcha client is kept until the fragment itself is destroyed, not just its view.
        captchaClient?.destroy()
    }

    private fun showTab(tab: LoginForm.Section.Tab) {
        val binding = binding ?: return
        val register = tab == LoginForm.Section.Tab.REGISTER
        binding.loginTab.isSelected = !register
        binding.registerTab.isSelected = register
        binding.loginLayout.visibility = if (register) View.GONE else View.VISIBLE
        binding.registerLayout.visibility = if (register) View.VISIBLE else View.GONE
    }

    private fun showSmsMode(sms: Boolean) {
        val binding = binding ?: return
        smsMode = sms
        binding.accountLayout.visibility = if (sms) View.GONE else View.VISIBLE
        binding.phoneLayout.visibility = if (sms) View.VISIBLE else View.GONE
        binding.switchModeText.setText(if (sms) R.string.login_mode_account else R.string.login_mode_sms)
    }

    private fun sendLoginCode() {
        val binding = binding ?: return
        val regionCode = binding.phoneEdit.regionCode
        val phone = binding.phoneEdit.mobile
        // The number is checked against the chosen region before sending; an invalid one only
        // shows the hint and leaves the button enabled.
        if (!BetToastHelper.Formatter.isValidPhoneNumber(regionCode, phone)) {
            showError(getString(R.string.login_phone_hint))
            return
        }
        // Disabled to stop repeat taps while the request runs; it is not re-enabled in this
        // method.
        binding.sendCodeText.isEnabled = false
        val onResult = SendCodeResultHandler(this)
        accountViewModel.sendCode(regionCode.code, phone).observe(viewLifecycleOwner) { onResult(it) }
    }

    private fun sendRegisterCode(captcha: BotionResponse) {
        val binding = binding ?: return
        val regionCode = binding.altPhoneEdit.regionCode
        val phone = binding.altPhoneEdit.mobile
        binding.altSendCodeText.isEnabled = false
        val onResult = AltSendCodeResultHandler(this)
        // Each field of the captcha answer is passed through unchanged.
        accountViewModel.sendCodeForRegisterByPhoneAppBotion(
            regionCode.code, phone,
            captchaId = captcha.captcha_id,
            lotNumber = captcha.lot_number,
            captchaOutput = captcha.captcha_output,
            passToken = captcha.pass_token,
            genTime = captcha.gen_time
        ).observe(viewLifecycleOwner) { onResult(it) }
    }

    private fun login() {
        val binding = binding ?: return
        if (smsMode) {
            val phone = binding.phoneEdit.mobile
            val code = binding.codeEdit.text.toString()
            if (phone.isEmpty() || code.isEmpty()) {
                showError(getString(R.string.login_fill_required))
                return
            }
            // Argument order is phone, region code, then SMS code; only emptiness is checked
            // before this.
            loginViewModel.loginP(phone, binding.phoneEdit.regionCode.code, code, requireContext())
                .observe(viewLifecycleOwner) { onLoginResult(it) }
        } else {
            val account = binding.accountEdit.text.toString()
            val password = binding.passwordEdit.text.toString()
            if (account.isEmpty() || password.isEmpty()) {
                showError(getString(R.string.login_fill_required))
                return
            }
            // The request is made only if the captcha succeeds; a failed captcha sends no log-in.
            verifyCaptcha { captcha ->
                loginViewModel.loginBotion(
                    account, password, captcha.captcha_id, captcha.lot_number, captcha.captcha_output,
                    captcha.pass_token, captcha.gen_time, requireContext()
                ).observe(viewLifecycleOwner) { onLoginResult(it) }
            }
        }
    }

    private fun register() {
        val binding = binding ?: return
        val phone = binding.altPhoneEdit.mobile
        val code = binding.altCodeEdit.text.toString()
        val password = binding.registerPasswordEdit.text.toString()
        if (phone.isEmpty() || code.isEmpty() || password.isEmpty()) {
            showError(getString(R.string.login_fill_required))
            return
        }
        // Agreement is the image's isSelected flag, which each tap flips, so two taps leave it
        // unchecked again.
        if (!binding.checkImage.isSelected) {
            showError(getString(R.string.register_agree_required))
            return
        }
        // The result arrives on accountViewModel.loginLiveData.
        accountViewModel.registerByPhoneFlow(
            binding.invitationCodeEdit.text.toString(), phone, binding.altPhoneEdit.regionCode.code,
            code, password, "", requireContext()
        )
    }

    /** Runs the Botion captcha and hands its answer to [onVerified]. */
    private fun verifyCaptcha(onVerified: (BotionResponse) -> Unit) {
        // Any earlier client is destroyed first, so only the newest captcha client is kept.
        captchaClient?.destroy()
        captchaClient = BotionCaptchaHelper.createCaptchaClient(requireActivity(), setting.botionId)
            .addOnSuccessListener { isSuccess, s ->
                if (isSuccess) onVerified(Gson().fromJson(s, BotionResponse::class.java))
            }.addOnFailureListener {
                // A captcha failure calls onFinish on both countdowns at once instead of letting
                // them run out.
                smsCountDownTimer.onFinish()
                altCountDownTimer.onFinish()
            }.verifyWithCaptcha()
    }

    private fun onLoginResult(resource: Resource<Login>) {
        when (resource.status) {
            // A success without data does nothing, and any status other than SUCCESS or ERROR is
            // ignored.
            Resource.ResourceStatus.SUCCESS -> resource.data?.let { handleLogin(it) }
            Resource.ResourceStatus.ERROR -> showError(resource.message)
            else -> Unit
        }
    }

    /**
     * A log-in that the server wants confirmed on this device first opens the SMS check; a phone
     * account without an account name is asked for one; otherwise the page closes logged in.
     */
    fun handleLogin(login: Login) {
        when {
            login.isNeedCheckDevice -> {
                // An open dialog is dismissed before it is replaced, so a repeated device-check
                // answer does not stack a second one.
                if (verifyCodeDialog?.isAdded == true) verifyCodeDialog?.dismiss()
                // A missing region code is passed on as an empty string.
                verifyCodeDialog = VerifyCodeDialog(login.regionCode ?: "", login.mobile, login.deviceGuid, loginCallback)
                verifyCodeDialog?.show(childFragmentManager, "")
            }
            // Reached only when no device check is needed; a missing token is passed on as an
            // empty string.
            login.signName.isEmpty() -> BindAccountDialog(login.token ?: "", SignInfoListener(this)).show(childFragmentManager, "")
            else -> {
                // RESULT_OK tells the opening activity that the log-in completed.
                requireActivity().setResult(Activity.RESULT_OK)
                requireActivity().finish()
            }
        }
    }

    /** The account name and password just bound are filled in; logging in with them finishes. */
    fun onSignInInfoReceived() {
        // Puts the page back on the account tab and mode, so that login() reads accountEdit and
        // passwordEdit and goes through the captcha again.
        showTab(LoginForm.Section.Tab.LOGIN)
        showSmsMode(false)
        login()
    }

    private fun showError(message: String?) {
        // The message may be null, as it is in an ERROR resource, and it is wrapped as an error
        // toast.
        BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.error(message))
    }
}
