/*
 * Runs the captcha-backed verification step of password recovery. It enables submit only while the
 * input is non-empty, and on submit runs a Botion challenge and hands the parsed result plus the
 * input to AccountViewModel. The Geetest path is configured in onViewCreated: its listener fetches
 * register data on button click and passes dialog results to handleDialogResult. Both verification
 * paths post the response to activity-scoped state, then switch the parent ForgetPasswordFragment
 * to the phone-verification step or the customer-service-only step.
 */
package app.account.ui

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import app.core.BetToastHelper
import app.core.BotionCaptchaHelper
import app.core.Resource
import app.core.ToastMessages
import app.databinding.ForgetPwdVerifyBinding
import logging.Logger
import app.res.ResourceIds
import com.botion.captcha.BOCaptchaClient
import com.geetest.sdk.GT3ConfigBean
import com.geetest.sdk.GT3ErrorBean
import com.geetest.sdk.GT3GeetestUtils
import com.geetest.sdk.GT3Listener
import com.geetest.sdk.utils.GT3ServiceNode
import com.google.gson.Gson
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.BaseSetting
import com.yh.dbj.bean.BotionResponse
import com.yh.dbj.bean.response.GeeTestDialogResult
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.CommunalViewModel

/**
 * The inflater lambda passes false so the binding's root is not attached to the container during
 * inflation.
 */
class ForgetPwdVerifyFragment: Hilt_ForgetPwdVerifyFragment<ForgetPwdVerifyBinding>({ inflater, group ->
    ForgetPwdVerifyBinding.inflate(inflater, group, false)
}) {

    companion object Factory {
        /**
         * Always attaches an empty Bundle, so the fragment takes no construction arguments.
         */
        fun create(): ForgetPwdVerifyFragment {
            return ForgetPwdVerifyFragment().apply {
                arguments = Bundle()
            }
        }
    }

    // Assigned in initGeetest, which onViewCreated calls before any listener can fire; the Botion
    // result path also reads it to dismiss or show the failure dialog.
    private lateinit var gt3GeetestUtils: GT3GeetestUtils      // 验证管理类
    private lateinit var gt3ConfigBean: GT3ConfigBean
    // Replaced on every submit; the previous instance is destroyed first.
    private lateinit var captchaClient: BOCaptchaClient
    val communalViewModel: CommunalViewModel by viewModels()
    // Read on submit for the Botion id, so it must be assigned before the button is tapped,
    // otherwise Kotlin throws UninitializedPropertyAccessException.
    lateinit var baseSetting: BaseSetting

    // Activity-scoped, so changePwdValidLiveData, mobileRegionCode and coinType written here stay
    // available to other fragments of the same activity.
    private val accountViewModel: AccountViewModel by activityViewModels()

    private val onClickListener = View.OnClickListener {
        onSubmitClick(it)
    }

    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        override fun onTextChanged(sequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        }

        // Only the final text matters, so only afterTextChanged re-evaluates the submit button.
        override fun afterTextChanged(editable: Editable?) {
            updateSubmitButton()
        }
    }

    private val geetestListener = object : GT3Listener() {
        override fun onButtonClick() {
            // Each click adds a new observer tied to the view lifecycle, so it is removed when the
            // view is destroyed.
            communalViewModel.geeTestRegister("pwd").observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        // Converts the offline flag into the numeric success field before
                        // serialising; offline true gives success 0, false or missing gives 1, and
                        // null data leaves api1Json null.
                        it.data?.success = if (it.data?.offline == true) 0 else 1
                        gt3ConfigBean.api1Json = it.data?.toJSON()
                    }
                    else -> {
                        gt3ConfigBean.api1Json = null
                    }
                }
                // Runs after both branches, so the challenge proceeds even when registration
                // failed and api1Json was cleared.
                gt3GeetestUtils.getGeetest()
            }
        }

        override fun onDialogResult(result: String) {
            // A result that does not parse to an object shows the SDK failure dialog instead of
            // calling the server.
            var objects: GeeTestDialogResult? = GeeTestDialogResult.toObject(result)
            objects?.let {
                handleDialogResult(it)
            } ?: run {
                gt3GeetestUtils.showFailedDialog()
            }
        }

        override fun onDialogReady(duration: String) {
        }

        override fun onReceiveCaptchaCode(code: Int) {
        }

        // These callbacks only log and do not change fragment state.
        override fun onStatistics(result: String) {
            Logger.log("GT3BaseListener-->onStatistics-->$result")
        }

        override fun onClosed(statusCode: Int) {
            Logger.log("GT3BaseListener-->onClosed-->$statusCode")
        }

        override fun onSuccess(result: String) {
            Logger.log("GT3BaseListener-->onSuccess-->$result")

        }

        override fun onFailed(errorBean: GT3ErrorBean) {
            Logger.log("GT3BaseListener-->onFailed-->$errorBean")
        }

    }

    private fun setupViews() {
        // Called before attaching the watcher so an initially empty input starts with the button
        // disabled.
        updateSubmitButton()
        binding?.inputLayout?.addTextChangedListener(textWatcher)
        binding?.submitButton?.setOnClickListener(onClickListener)
    }

    private fun onSubmitClick(view: View) {
        val binding = binding ?: return
        when (view) {
            binding.submitButton -> {
                // Backs up the disabled button: an empty input never starts a challenge.
                if (binding.inputLayout.text.isEmpty()) return

                // Create the captcha client and run the challenge.
                if (::captchaClient.isInitialized) captchaClient.destroy()
                captchaClient = BotionCaptchaHelper.createCaptchaClient(requireActivity(), baseSetting.botionId)
                    .addOnSuccessListener { success, result -> onBotionSuccess(success, result) }
                    .addOnFailureListener { error -> onBotionFailure(error) }
                    .addOnWebViewShowListener { onWebViewShown() }
                    .verifyWithCaptcha()
            }
        }
    }

    private fun onBotionFailure(error: String) {
    }

    // A false captchaResult is ignored; JSON that Gson cannot map is printed and swallowed, so no
    // request is sent and no message appears.
    private fun onBotionSuccess(captchaResult: Boolean, resultJson: String) {
        if (captchaResult) {
            try {
                val response = Gson().fromJson(resultJson, BotionResponse::class.java)
                verifyBotionResponse(response)
            } catch (e:Exception) {
                e.printStackTrace()
            }

        }
    }

    private fun onWebViewShown() {
    }

    // Uses the host activity as context and stores the listener in the config, so listener
    // callbacks run against this fragment's view model and view lifecycle.
    private fun initGeetest() {
        gt3GeetestUtils = GT3GeetestUtils(activity)

        // 配置bean文件
        gt3ConfigBean = GT3ConfigBean()

        // 设置验证模式
        gt3ConfigBean.pattern = 1
        // 设置点击灰色区域是否可以关闭
        gt3ConfigBean.isUnCanceledOnTouchKeyCodeBack = true
        gt3ConfigBean.isCanceledOnTouchOutside = true
        // 设置语言
        gt3ConfigBean.lang = "zh-cn"
        // 设置加载webview超时时间，单位毫秒
        gt3ConfigBean.timeout = 10 * 1000
        // 设置webview请求超时，单位毫秒
        gt3ConfigBean.webviewTimeout = 10 * 1000
        gt3ConfigBean.gt3ServiceNode = GT3ServiceNode.NODE_CHINA
        // 设置gt3Listener
        gt3ConfigBean.listener = geetestListener

        gt3GeetestUtils.init(gt3ConfigBean)
    }

    // Sends the input text with the challenge, validate and seccode values. Success with data
    // advances the step; any other status shows the server message, or the failure dialog if there
    // is none. The parent cast throws unless this fragment is hosted by ForgetPasswordFragment.
    private fun handleDialogResult(result: GeeTestDialogResult) {
        val binding = binding ?: return
        accountViewModel.changePwdVGeeValid(binding.inputLayout.text, result.geeTestChallenge, result.geeTestValidate, result.geeTestSecCode).observe(viewLifecycleOwner){
            when(it.status){
                Resource.ResourceStatus.SUCCESS -> {
                    val changePwdValidResponse = it.data
                    changePwdValidResponse?.let {
                        // postValue is asynchronous, so observers may see the response after
                        // showStep has already run.
                        accountViewModel.changePwdValidLiveData.postValue(it)
                        if (it.hasBindPhone){
                            BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.fromText(getString(ResourceIds.bindPhoneTip)))
                            // The same input text that was verified is stored as mobileRegionCode
                            // for the phone step.
                            accountViewModel.mobileRegionCode = binding.inputLayout.text
                            (parentFragment as ForgetPasswordFragment).showStep(ForgetPasswordFragment.ForgetPasswordStep.FIND_PASSWORD_VERIFY_PHONE)
                        } else {
                            (parentFragment as ForgetPasswordFragment).showStep(ForgetPasswordFragment.ForgetPasswordStep.HOME_ONLY_CUSTOMER_SERVICE)
                        }
                    }
                }
                else -> {
                    it.message?.let {it1->
                        (activity as BaseActivity).showMyToast(ToastMessages.ErrorCode.error(it1))
                    } ?: run {
                        gt3GeetestUtils.showFailedDialog()
                    }
                }
            }
            // Runs for every emission, whatever the status, so the Geetest dialog closes after
            // each response.
            gt3GeetestUtils.dismissGeetestDialog()
        }
    }

    // Follows handleDialogResult but sends the five Botion fields and, when the response carries a
    // coinType, also copies it into the shared view model.
    private fun verifyBotionResponse(response: BotionResponse) {
        val binding = binding ?: return
        accountViewModel.changePwdVBootionValid(binding.inputLayout.text, response.captcha_id, response.lot_number, response.captcha_output, response.pass_token, response.gen_time).observe(
            viewLifecycleOwner){
            when(it.status){
                Resource.ResourceStatus.SUCCESS -> {
                    val changePwdValidResponse = it.data
                    changePwdValidResponse?.let {
                        accountViewModel.changePwdValidLiveData.postValue(it)
                        if (it.hasBindPhone){
                            BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.fromText(getString(ResourceIds.bindPhoneTip)))
                            accountViewModel.mobileRegionCode = binding.inputLayout.text
                            it.coinType?.let { coinType -> accountViewModel.coinType = coinType }
                            (parentFragment as ForgetPasswordFragment).showStep(ForgetPasswordFragment.ForgetPasswordStep.FIND_PASSWORD_VERIFY_PHONE)
                        } else {
                            (parentFragment as ForgetPasswordFragment).showStep(ForgetPasswordFragment.ForgetPasswordStep.HOME_ONLY_CUSTOMER_SERVICE)
                        }
                    }
                }
                else -> {
                    it.message?.let {it1->
                        (activity as BaseActivity).showMyToast(ToastMessages.ErrorCode.error(it1))
                    } ?: run {
                        gt3GeetestUtils.showFailedDialog()
                    }
                }
            }
            // Uses the Geetest utility set up in initGeetest even on the Botion path.
            gt3GeetestUtils.dismissGeetestDialog()
        }

    }

    private fun updateSubmitButton() {
        binding?.submitButton?.run {
            val text = binding?.inputLayout?.text
            // A null binding or input yields null text, which isNullOrEmpty treats as empty, so
            // the button is disabled.
            isEnabled = !text.isNullOrEmpty()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Geetest must be configured before setupViews wires listeners that can reach
        // gt3GeetestUtils.
        initGeetest()
        setupViews()
    }
}
