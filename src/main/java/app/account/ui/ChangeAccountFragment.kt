/*
 * Lets the current user change their account name and password. For types 2 and 4 it also binds a
 * phone number confirmed by an SMS code. onViewCreated reads the type from the arguments, prefills
 * the phone from saved user info and wires every input to one watcher that decides whether submit
 * is enabled. Sending a code runs a captcha first; its JSON result feeds the send-code request,
 * and a 60-second timer drives the send button's label. Submitting validates locally, shows a
 * waiting dialog and hands the view model's LiveData result to one shared observer, which posts a
 * restart event on success.
 */
package app.account.ui

import android.content.res.Configuration
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.botion.captcha.BOCaptchaClient
import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.AppLifecycleManager
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.BotionError
import com.yh.dbj.bean.BotionResponse
import com.yh.dbj.bean.livedatabus.RestartTypeLiveEvent
import com.yh.dbj.constant.RestartType
import com.yh.dbj.constant.SupportedRegionCode
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.view.CustomToolBar
import app.core.BetToastHelper
import app.core.BotionCaptchaHelper
import app.core.ClickGuard
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.databinding.ChangeAccountBinding
import app.dialog.WaitingDialogFragment
import app.res.LayoutIds
import app.res.ResourceIds2
import javax.inject.Inject
import kotlin.math.ceil

/**
 * Subclass of a base fragment that builds its binding through BindingInflater; the binding is
 * nullable here, so every view access goes through binding?.
 */
class ChangeAccountFragment : ChangeAccountBaseFragment<ChangeAccountBinding>(BindingInflater) {

    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    @Inject
    lateinit var baseSetting: BaseSetting

    private val accountViewModel: AccountViewModel by viewModels()
    /**
     * Holds 1 to 4 from the arguments. Types 1 and 3 call modifyAccount; types 2 and 4 call
     * upgradeAccount with phone and code. Any other value finishes the activity during setup.
     */
    private var changeAccountType = 0
    /**
     * A new client is made for each send-code tap. The previous one is destroyed first, and the
     * last one is destroyed in onDestroy.
     */
    private var captchaClient: BOCaptchaClient? = null
    /**
     * One instance is reused across submits; resultObserver dismisses it as soon as any result
     * arrives.
     */
    private val loadingDialog = WaitingDialogFragment()

    // ========== 生命周期 ==========

    override fun onDestroyView() {
        // The timer keeps running after the view is gone and its callbacks write to the send
        // button, so it is stopped together with the view.
        countDownTimer.cancel()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initPhoneAndType()
        bindListeners()
        initButtonState()
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // The captcha client shows its own web view, so it is told about rotation and other
        // configuration changes.
        captchaClient?.configurationChanged(newConfig)
    }

    override fun onDestroy() {
        super.onDestroy()
        captchaClient?.destroy()
    }

    // ========== 初始化 ==========

    private fun initPhoneAndType() {
        // Missing arguments or a missing key give 0, which falls to the else branch below.
        changeAccountType = arguments?.getInt("KEY_CHANGE_ACCOUNT_TYPE") ?: 0

        // Builds the display number with an optional region prefix. For example, region code 86
        // and mobile 5551234 give "+86 5551234". An empty or missing mobile gives null.
        val userMobilePhone = sharedPreferencesManager.getUserInfo()?.mobile?.let { mobile ->
            if (mobile.isNotEmpty()) {
                val countryPrefix = sharedPreferencesManager.getUserInfo()?.regionCode?.let { "+$it " } ?: ""
                "$countryPrefix${sharedPreferencesManager.getUserInfo()?.mobile}"
            } else null
        }

        binding?.phoneInput?.apply {
            // A null number leaves the field editable. A stored number is never empty, so the
            // field is locked to it.
            isEnabled = userMobilePhone?.isEmpty() ?: true
        }
        binding?.phoneInput?.setText(userMobilePhone)

        // Types 1 and 3 need only account and password; types 2 and 4 also need phone and verification code
        when (changeAccountType) {
            1, 3 -> binding?.pinLayout?.visibility = View.GONE
            2, 4 -> binding?.pinLayout?.visibility = View.VISIBLE
            else -> {
                // The return stops only this method; onViewCreated still binds listeners and
                // refreshes the button while the activity finishes.
                requireActivity().finish()
                return
            }
        }
    }

    // ========== 事件监听 ==========

    private fun bindListeners() {
        binding?.apply {
            toolbar.setOnToolbarListener(toolbarListener)
            accountInput.addTextWatcher(textWatcher)
            passwordInput.addTextWatcher(textWatcher)
            confirmPasswordInput.addTextWatcher(textWatcher)
            phoneInput.addTextWatcher(textWatcher)
            verifyCodeInput.addTextWatcher(textWatcher)
            submitButton.setOnClickListener(submitListener)
            sendCodeButton.setOnClickListener(sendCodeListener)
        }
    }

    /**
     * The service button opens the support screen with argument "0". Back behaves like the system
     * back and closes the activity.
     */
    private val toolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onServiceClick() {
            startActivity(CustomServiceActivity.newIntent(requireContext(), "0"))
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    /**
     * One watcher is shared by all five inputs, so any edit re-evaluates whether submit can be
     * enabled.
     */
    private val textWatcher = object : TextWatcher {
        override fun afterTextChanged(p0: Editable?) {}
        override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            refreshButtonState()
        }
    }

    private val submitListener = View.OnClickListener { onSubmitClick() }

    private val sendCodeListener = View.OnClickListener { startCaptcha() }

    // ========== 业务逻辑 ==========

    private fun refreshButtonState() {
        // Only emptiness is checked here; format rules are enforced on tap by validateInputs.
        // Types 1 and 3 ignore phone and code, and any other type keeps the button disabled.
        val account = binding?.accountInput?.text ?: ""
        val password = binding?.passwordInput?.text ?: ""
        val confirmPassword = binding?.confirmPasswordInput?.text ?: ""

        val accountFilled = account.isNotEmpty()
        val passwordFilled = password.isNotEmpty()
        val confirmPasswordFilled = confirmPassword.isNotEmpty()

        val (phoneValid, codeValid) = when (changeAccountType) {
            1, 3 -> true to true

            2, 4 -> {
                val phone = binding?.phoneInput?.text?.toString()
                val code = binding?.verifyCodeInput?.editableText?.toString()
                (phone?.isNotEmpty() == true) to (code?.isNotEmpty() == true)
            }
            else -> false to false
        }

        binding?.submitButton?.apply {
            isEnabled = accountFilled &&
                    passwordFilled &&
                    confirmPasswordFilled &&
                    phoneValid &&
                    codeValid
        }
    }

    /**
     * Runs once after the listeners are bound, so the button reflects prefilled text such as the
     * locked phone number.
     */
    private fun initButtonState() = refreshButtonState()

    private fun onSubmitClick() = binding?.run {
        // Validation runs before the fast-click guard, so every tap with bad input shows its
        // toast.
        if (!validateInputs()) return@run
        if (ClickGuard.isFastClick()) return@run

        when {
            // The same dialog instance is dismissed first if it is still added, then shown again.
            loadingDialog.isAdded -> {
                loadingDialog.dismiss()
            }
        }
        loadingDialog.show(childFragmentManager, "")

        val account = accountInput.text
        val password = passwordInput.text
        val phoneNumber = phoneInput.text.toString()
        // The region comes from the phone field itself, and its code is sent alongside the number.
        val regionCode = phoneInput.regionCode

        // Both calls return LiveData observed with the view's lifecycle, so a result arriving
        // after the view is destroyed is not delivered.
        when (changeAccountType) {
            1, 3 -> {
                accountViewModel.modifyAccount(account, password)
                    .observe(viewLifecycleOwner, resultObserver)
            }
            2, 4 -> {
                accountViewModel.upgradeAccount(
                    account,
                    password,
                    phoneNumber,
                    regionCode.code,
                    verifyCodeInput.editableText.toString()
                ).observe(viewLifecycleOwner, resultObserver)
            }
        }
    }

    /**
     * Checks run in order and only the first failure is reported: account format, password format,
     * confirmation format, equality, then for types 2 and 4 the code length. The code length must
     * equal the verifyCodeLength integer resource exactly. Returns true when all checks pass.
     */
    private fun validateInputs(): Boolean {
        val account = binding?.accountInput?.text ?: ""
        val password = binding?.passwordInput?.text ?: ""
        val confirmPassword = binding?.confirmPasswordInput?.text ?: ""
        return when {
            // The account error uses the activity's toast and the others use the formatter's; each
            // branch maps its toast call to false.
            !BetToastHelper.Formatter.isValidAccount(account) -> {
                (activity as BaseActivity).showMyToast(
                    ToastMessages.error(getString(ResourceIds2.accountFormatError))
                ).let { false }
            }

            !BetToastHelper.Formatter.isValidPassword(password) -> {
                requireContext().let {
                    BetToastHelper.Formatter.showToast(it, ToastMessages.warning(getString(ResourceIds2.passwordFormatError)))
                }.let { false }
            }

            !BetToastHelper.Formatter.isValidPassword(confirmPassword) -> {
                requireContext().let {
                    BetToastHelper.Formatter.showToast(it, ToastMessages.warning(getString(ResourceIds2.confirmPasswordFormatError)))
                }.let { false }
            }

            password != confirmPassword -> {
                requireContext().let {
                    BetToastHelper.Formatter.showToast(it, ToastMessages.warning(getString(ResourceIds2.passwordNotMatch)))
                }.let { false }
            }

            (changeAccountType == 2 || changeAccountType == 4) -> {
                val sendCode = binding?.verifyCodeInput?.editableText?.toString()
                when {
                    sendCode == null || sendCode.length != resources.getInteger(LayoutIds.verifyCodeLength) -> {
                        requireContext().let {
                            BetToastHelper.Formatter.showToast(it, ToastMessages.error(getString(ResourceIds2.verifyCodeError)))
                        }.let { false }
                    }

                    else -> true
                }
            }
            else -> true
        }
    }

    /**
     * Only a successful captcha sends the SMS request. s is the captcha's JSON result, and its
     * fields are passed on to the request.
     */
    private fun onCaptchaVerified(regionCode: SupportedRegionCode, phone: String, isSuccess: Boolean, s: String) {
        when (isSuccess) {
            true -> {
                try {
                    val resp = Gson().fromJson(s, BotionResponse::class.java)
                    accountViewModel.sendCodeForRegisterByPhoneAppBotion(
                        regionCode.code, phone,
                        captchaId = resp.captcha_id,
                        lotNumber = resp.lot_number,
                        captchaOutput = resp.captcha_output,
                        passToken = resp.pass_token,
                        genTime = resp.gen_time
                    ).observe(viewLifecycleOwner) { res: Resource<Any> ->
                        when (res.status) {
                            Resource.ResourceStatus.SUCCESS -> {
                                // Activated marks the button as counting. Cancelling before start
                                // gives a fresh 60-second window.
                                binding?.sendCodeButton?.isActivated = true
                                countDownTimer.cancel()
                                countDownTimer.start()
                                requireContext().let {
                                    BetToastHelper.Formatter.showToast(it, ToastMessages.success(getString(ResourceIds2.verifyCodeSent)))
                                }
                            }
                            Resource.ResourceStatus.ERROR -> {
                                // Calling onFinish directly restores the button at once, so the
                                // user can request a code again.
                                countDownTimer.cancel()
                                countDownTimer.onFinish()
                                (activity as BaseActivity).showMyToast(ToastMessages.error(res.message ?: ""))
                            }
                            else -> Unit
                        }
                    }
                } catch (e: Exception) {
                    // An exception while parsing or building the request resets the button the
                    // same way.
                    countDownTimer.cancel()
                    countDownTimer.onFinish()
                    e.printStackTrace()
                }
            }
            else -> Unit
        }
    }

    /**
     * Called by the captcha client's failure listener; the toast is shown before the button is
     * reset.
     */
    private fun onCaptchaError(s: String) {
        showCaptchaError(s)
        countDownTimer.cancel()
        countDownTimer.onFinish()
    }

    private fun onCaptchaShown() {
        // 验证码窗口弹出回调
    }

    private fun startCaptcha() {
        val phoneNumber = binding?.phoneInput?.text?.toString()
        val regionCode = binding?.phoneInput?.regionCode

        // A missing or invalid number shows a toast and returns without starting the captcha, and
        // the send button stays enabled.
        if (phoneNumber == null || regionCode == null || !BetToastHelper.Formatter.isValidPhoneNumber(regionCode, phoneNumber)) {
            return requireContext().let {
                BetToastHelper.Formatter.showToast(it, ToastMessages.error(getString(ResourceIds2.phoneFormatError)))
            }
        }

        // The button stays disabled until the code request fails, the captcha fails or the
        // countdown ends.
        binding?.sendCodeButton?.isEnabled = false

        captchaClient?.destroy()
        // The listeners capture the number and region checked above, so edits made while the
        // captcha is open do not change what is sent.
        captchaClient = BotionCaptchaHelper.createCaptchaClient(
            requireActivity(),
            baseSetting.botionId
        ).addOnSuccessListener { isSuccess, s ->
            onCaptchaVerified(regionCode, phoneNumber, isSuccess, s)
        }.addOnFailureListener {
            onCaptchaError(it)
        }.addOnWebViewShowListener {
            onCaptchaShown()
        }.verifyWithCaptcha()
    }

    private fun showCaptchaError(errorParam: String) {
        val gson = Gson()
        val error: BotionError = gson.fromJson(errorParam, BotionError::class.java)
        // Code "-14460" returns without a toast. The three listed codes show the generic captcha
        // message, and any other code shows the message carried in the error.
        val errorHost = when (error.code) {
            "-14460" -> return
            "60101", "60204", "60302" -> getString(ResourceIds2.captchaError)
            else -> error.msg
        }
        requireContext().let {
            BetToastHelper.Formatter.showToast(it, ToastMessages.error(errorHost))
        }
    }

    // ========== 结果回调 ==========

    private val resultObserver = Observer<Resource<Any>> { res ->
        loadingDialog.dismiss()
        // On success the toast uses the application context, then a restart event of the
        // change-password type is posted. On error the server message is shown only when one is
        // present. Other statuses only close the dialog.
        when (res.status) {
            Resource.ResourceStatus.SUCCESS -> {
                BetToastHelper.Formatter.showToast(AppLifecycleManager.getAppContext(), ToastMessages.success(getString(ResourceIds2.changeSuccess)))
                LiveEventBus.get(RestartTypeLiveEvent::class.java).post(
                    RestartTypeLiveEvent(RestartType.RESTART_DUE_TO_CHANGE_PASSWORD)
                )
            }
            Resource.ResourceStatus.ERROR -> {
                res.message?.let { errorMsg ->
                    requireContext().let {
                        BetToastHelper.Formatter.showToast(it, ToastMessages.error(errorMsg))
                    }
                }
            }
            else -> Unit
        }
    }

    /**
     * A 60-second countdown with a 500 ms tick, so the label is refreshed twice per second while
     * it shows whole seconds.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 500) {

        // Set by the first tick and never cleared. After any countdown, every reset shows the
        // resend label; a reset before any tick shows the initial label.
        private var hasTicked = false

        override fun onTick(millisUntilFinished: Long) {
            hasTicked = true
            // Rounds up so the label never shows 0 while time remains. For example, 59500 ms shows
            // 60 and 1200 ms shows 2.
            val seconds = ceil(millisUntilFinished / 1000.0).toInt()
            binding?.sendCodeButton?.text = getString(ResourceIds2.countdownSeconds, seconds)
        }

        override fun onFinish() {
            binding?.sendCodeButton?.apply {
                isEnabled = true
                isActivated = false
                setText(if (hasTicked) ResourceIds2.resendCode else ResourceIds2.getCode)
            }
        }
    }

    companion object {
        /**
         * The bundle should carry an int under "KEY_CHANGE_ACCOUNT_TYPE" with a value from 1 to 4.
         */
        fun newInstance(bundle: Bundle?) = ChangeAccountFragment().apply {
            arguments = bundle
        }
    }

    /**
     * Returning true reports the back press as handled. The whole activity is closed rather than
     * popping this fragment.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    private object BindingInflater : (LayoutInflater, ViewGroup?) -> ChangeAccountBinding {
        override fun invoke(inflater: LayoutInflater, parent: ViewGroup?): ChangeAccountBinding {
            // Inflates the layout without attaching it to parent.
            return ChangeAccountBinding.inflate(inflater, parent, false)
        }
    }
}
