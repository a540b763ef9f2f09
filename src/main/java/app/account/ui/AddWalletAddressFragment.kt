/*
 * Drives a screen for binding a USDT wallet address: the user picks a chain protocol, enters or
 * scans an address, fills in the password, label and phone, requests an SMS code and submits. One
 * click listener and one text watcher route every view event, and the watcher recomputes whether
 * submit may be pressed. A successful bind starts three chained calls: bind, then a user info
 * refresh, then a wallet list reload, and only the last success finishes the activity. The
 * walletType value is shared by the arguments, the tabs and the bind request.
 */
package app.account.ui

import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.viewModels
import com.journeyapps.barcodescanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import com.yh.dbj.ScanWalletAddressActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.WalletProtocolListAdapter
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.DigitalCurrencyWalletAddressViewModel
import com.yh.dbj.view.CustomToolBar
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import databinding.AddWalletAddressBinding
import app.core.BetToastHelper
import app.core.ClickGuard
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.res.AppStrings

/**
 * 新增钱包地址页面。
 *
 * 页面包含：
 * - 选择链协议（Recycler + Adapter）
 * - 输入钱包地址等信息并发送短信验证码
 * - 提交绑定接口
 *
 * 提交时使用 [ClickGuard] 防连点，并在触发后禁用提交按钮直到回调返回。
 */
class AddWalletAddressFragment :
    AddWalletAddressBaseFragment<AddWalletAddressBinding>({ layoutInflater, viewGroup ->
        AddWalletAddressBinding.inflate(layoutInflater, viewGroup, false)
    }) {

    // Fragment-scoped; used here for the SMS send and the user info refresh after binding.
    private val accountViewModel: AccountViewModel by viewModels()

    // Fragment-scoped; runs the bind call and the wallet list reload that closes the page.
    val digitalCurrencyWalletAddressViewModel: DigitalCurrencyWalletAddressViewModel by viewModels()

    /** 协议切换 Adapter。 */
    private lateinit var walletProtocolListAdapter: WalletProtocolListAdapter
    /** 本地偏好存储管理器。 */
    lateinit var sharedPreferencesManager: SharedPreferencesManager

    /** 发送验证码倒计时器。 */
    private val codeTimer = object : CountDownTimer(60 * 1000, 500) {
        // Becomes true on the first tick and is never reset, so onFinish shows the resend label
        // only once some countdown has actually run.
        private var hasFired = false

        override fun onTick(millisUntilFinished: Long) {
            hasFired = true
            // Rounds up so the label never shows 0 early: 59,500 ms gives 59.5, then 60, and 500
            // ms gives 1. The 500 ms interval refreshes the text twice per second.
            val seconds = Math.ceil(millisUntilFinished / 1000.0).toInt()
            binding?.sendCodeButton?.text = getString(AppStrings.sendCodeCountdown, seconds)
        }

        // Restores the button to its idle state. sendVerificationCode also calls this directly on
        // failure, so it must stay safe to run without a countdown.
        override fun onFinish() {
            binding?.sendCodeButton?.isEnabled = true
            binding?.sendCodeButton?.isActivated = false
            binding?.sendCodeButton?.setText(if (hasFired) AppStrings.resendCode else AppStrings.sendCode)
        }
    }

    // Defaults to self-hosted and is overwritten from the arguments and by tab clicks. It is sent
    // as accountType on submit.
    private var walletType = WALLET_TYPE_SELF_HOSTED

    companion object {
        const val TAG_WALLET_TYPE = "TAG_WALLET_TYPE"
        private const val WALLET_TYPE_SELF_HOSTED = 1
        private const val WALLET_TYPE_EXCHANGE = 2

        /**
         * 支持的链协议列表（用于显示与选择）。
         */
        val SUPPORTED_PROTOCOLS = arrayListOf("TRC20", "ERC20")

        /**
         * Always sets a non-null arguments bundle. Callers choose the wallet type with an int
         * under TAG_WALLET_TYPE.
         */
        fun newInstance(bundle: Bundle? = null): AddWalletAddressFragment {
            val fragment = AddWalletAddressFragment()
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }

    /**
     * 返回按钮回调。
     *
     * @return 是否消费该事件；此处总是消费并直接 finish。
     */
    override fun onBackPressed(): Boolean {
        // Closes the whole host activity instead of popping a back stack, and returns true to
        // report the event as consumed.
        requireActivity().finish()
        return true
    }

    /** 视图销毁时取消倒计时器。 */
    override fun onDestroyView() {
        // Stops ticks that would otherwise keep writing to the button after the view is gone.
        codeTimer.cancel()
        super.onDestroyView()
    }

    /**
     * 初始化列表、绑定监听并注入初始数据。
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A missing key or missing arguments both fall back to self-hosted, that is 1.
        walletType = arguments?.getInt(TAG_WALLET_TYPE, WALLET_TYPE_SELF_HOSTED) ?: WALLET_TYPE_SELF_HOSTED

        // Order matters: the adapter is lateinit and updateSubmitButton reads it, so it must exist
        // before populateFields and before any watcher fires.
        setupRecyclerView()
        bindListeners()
        populateFields()
    }

    /**
     * 处理扫码回调并回填钱包地址输入框。
     */
    private val scanLauncher = registerForActivityResult(ScanContract()) {
        // A null contents means the scanner decoded nothing. The code then falls back to text
        // decoded from an image extra, unless the permission-missing flag is present. Otherwise
        // the field is left unchanged.
        if (it.contents == null) {
            val intent = it.originalIntent
            if (intent != null && !intent.hasExtra("MISSING_CAMERA_PERMISSION") &&
                intent.hasExtra("KEY_QR_CODE_FROM_IMAGE")
            ) {
                binding?.walletAddressInput?.setText(intent.getStringExtra("KEY_QR_CODE_FROM_IMAGE"))
            }
        } else {
            // setText fires addressWatcher, so the submit button state refreshes too.
            binding?.walletAddressInput?.setText(it.contents)
        }
    }

    /**
     * 刷新用户信息并在成功后拉取钱包列表。
     */
    private fun observeUserInfo() {
        // Second step after a successful bind. Only SUCCESS moves on to the list reload, and every
        // other status shows an error toast.
        accountViewModel.loadUserInfo(false).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    observeWalletAddresses()
                }
                else -> {
                    BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.error(resource.message))
                }
            }
        }
    }

    /**
     * 初始化协议列表 Adapter。
     */
    private fun setupRecyclerView() {
        // Creating the adapter here satisfies the lateinit for every later getSelectItem call.
        walletProtocolListAdapter = WalletProtocolListAdapter()
        binding?.protocolRecyclerView?.adapter = walletProtocolListAdapter
    }

    private val toolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onBackClick() {
            // Routes the toolbar back arrow to the same activity-finishing behaviour.
            onBackPressed()
        }

        override fun onRightClick() = Unit
    }

    private val clickListener = View.OnClickListener { v ->
        val fragmentBinding = binding ?: return@OnClickListener
        when (v) {
            fragmentBinding.submitButton -> {
                submitWalletAddress()
            }

            fragmentBinding.scanButton -> {
                scanLauncher.launch(ScanOptions().setCaptureActivity(ScanWalletAddressActivity::class.java))
            }

            fragmentBinding.sendCodeButton -> {
                sendVerificationCode()
            }

            fragmentBinding.protocolRulesText, fragmentBinding.protocolRulesLink -> {
                // 通过 h5ClientEndpoint 拼接协议规则页面路径
                val h5ClientEndpoint = sharedPreferencesManager.getOssData()?.h5ClientEndpoint
                // A missing endpoint, or one that does not parse as an http or https URL, makes
                // the click silently do nothing.
                if (h5ClientEndpoint != null) {
                    val baseUrl = h5ClientEndpoint.toHttpUrlOrNull()
                    if (baseUrl != null) {
                        // addPathSegment appends one encoded segment after the endpoint's existing
                        // path.
                        val url = baseUrl.newBuilder().addPathSegment("protocol-rules").build().toString()
                        startActivity(WebViewH5Activity.createIntent(
                                requireContext(),
                                url,
                                getString(AppStrings.protocolRulesTitle)
                            ))
                    }
                }
            }

            fragmentBinding.selfHostedTab -> {
                // Tab switches only change the UI and the value sent on submit. They do not
                // recompute the submit button.
                walletType = WALLET_TYPE_SELF_HOSTED
                updateWalletTypeTabs()
            }

            fragmentBinding.exchangeTab -> {
                walletType = WALLET_TYPE_EXCHANGE
                updateWalletTypeTabs()
            }

        }
    }

    /**
     * 输入框内容变更监听：用于实时启用/禁用提交按钮。
     */
    private val addressWatcher = object : TextWatcher {
        // One instance is shared by the address, password and label inputs.
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

        /**
         * 根据地址输入框是否为空切换提示文字与对齐方式，并同步更新提交按钮可用性。
         */
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // This checks the address field even when the password or label changed, so the hint
            // and alignment follow only the address. The text is right-aligned when empty and
            // left-aligned while typing.
            if (binding?.walletAddressInput?.text.isNullOrEmpty()) {
                binding?.walletAddressInput?.hint = getString(AppStrings.walletAddressHint)
                binding?.walletAddressInput?.gravity = Gravity.END or Gravity.CENTER_VERTICAL
            } else {
                binding?.walletAddressInput?.hint = ""
                binding?.walletAddressInput?.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            }
            updateSubmitButton()
        }

        override fun afterTextChanged(s: Editable?) = Unit
    }

    /**
     * 根据输入框内容与当前协议选择，更新提交按钮可用状态。
     */
    private fun updateSubmitButton() {
        val fragmentBinding = binding ?: return
        val address = fragmentBinding.walletAddressInput.text.toString()
        val txPwd = fragmentBinding.passwordInput.getText().toString()
        // orEmpty turns a missing protocol selection into "", which keeps submit disabled.
        val network = walletProtocolListAdapter.getSelectItem().orEmpty()
        val tag = fragmentBinding.labelInput.text.toString()

        // The phone number and the SMS code are not part of this check. Only these four fields are
        // required.
        fragmentBinding.submitButton.isEnabled =
            address.isNotEmpty() && txPwd.isNotEmpty() && network.isNotEmpty() && tag.isNotEmpty()
    }

    /**
     * 绑定输入监听 + 点击监听。
     */
    private fun bindListeners() {
        // With no binding, no listener is attached at all.
        val fragmentBinding = binding ?: return

        fragmentBinding.toolbar.setOnToolbarListener(toolbarListener)
        fragmentBinding.submitButton.setOnClickListener(clickListener)
        fragmentBinding.scanButton.setOnClickListener(clickListener)
        fragmentBinding.sendCodeButton.setOnClickListener(clickListener)
        fragmentBinding.walletAddressInput.addTextChangedListener(addressWatcher)
        // The password input is a custom view with its own addTextWatcher, not an EditText.
        fragmentBinding.passwordInput.addTextWatcher(addressWatcher)
        fragmentBinding.labelInput.addTextChangedListener(addressWatcher)
        fragmentBinding.protocolRulesLink.setOnClickListener(clickListener)
        fragmentBinding.protocolRulesText.setOnClickListener(clickListener)
        fragmentBinding.selfHostedTab.setOnClickListener(clickListener)
        fragmentBinding.exchangeTab.setOnClickListener(clickListener)
    }

    /**
     * 将用户信息写入 UI，并设置初始可用状态。
     *
     * 手机号只有在本地为空时才允许用户手动输入（binding.phoneInput.isEnabled 由此决定）。
     */
    private fun populateFields() {
        // Builds the display text, for example region 86 and mobile 12345 give "+86 12345". With
        // no user info or an empty mobile, the result is null.
        val mobileText = sharedPreferencesManager.userInfo?.let {
            val mobile = it.mobile
            if (!mobile.isNullOrEmpty()) {
                "${if (it.regionCode != null) "+${it.regionCode} " else ""}${it.mobile}"
            } else {
                null
            }
        }

        binding?.phoneInput?.setText(mobileText)
        // The field is editable only when no stored mobile exists. sendVerificationCode validates
        // the phone only in that case.
        binding?.phoneInput?.isEnabled = mobileText.isNullOrEmpty()

        walletProtocolListAdapter.setProtocolList(SUPPORTED_PROTOCOLS)
        // Preselecting index 0 (TRC20) makes the protocol non-empty before updateSubmitButton
        // runs, and it backs the !! in submitWalletAddress.
        walletProtocolListAdapter.selectItem(0)

        updateSubmitButton()
        updateWalletTypeTabs()
    }

    /**
     * 提交钱包地址绑定。
     *
     * 点击后立刻禁用按钮，等待回调根据 status 决定是否恢复按钮。
     */
    fun submitWalletAddress() {
        val fragmentBinding = binding ?: return
        // A fast repeat click returns before the button is touched.
        if (ClickGuard.isFastClick()) return

        // The button stays disabled on success while the follow-up calls run. Only a bind failure
        // re-enables it.
        fragmentBinding.submitButton.isEnabled = false

        val code = fragmentBinding.phoneInput.getRegionCode()

        // The currency is fixed to "USDT". Note that the label field's text is passed as the code
        // argument.
        digitalCurrencyWalletAddressViewModel.bindDigitalCurrencyWalletAddress(
            fragmentBinding.passwordInput.getText().toString(),
            fragmentBinding.walletAddressInput.text.toString(),
            "USDT",
            protocol = walletProtocolListAdapter.getSelectItem()!!,
            code = fragmentBinding.labelInput.text.toString(),
            regionCode = code.code,
            mobile = fragmentBinding.phoneInput.getText().toString(),
            accountType = walletType,
        ).observe(viewLifecycleOwner) {
            when (it.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    // A successful bind continues through observeUserInfo and then
                    // observeWalletAddresses, which finishes the activity.
                    observeUserInfo()
                }

                else -> {
                    BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.error(it.message))
                    // Re-enabling here lets the user correct the input and retry.
                    fragmentBinding.submitButton.isEnabled = true
                }
            }
        }
    }

    /**
     * 绑定成功后重新拉取钱包地址列表，成功后关闭页面。
     */
    fun observeWalletAddresses() {
        // Final step of submission. Success closes the host activity, while failure only toasts
        // and the submit button stays disabled.
        digitalCurrencyWalletAddressViewModel.getDigitalCurrencyWalletAddress()
            .observe(viewLifecycleOwner) {
                when (it.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        requireActivity().finish()
                    }

                    else -> {
                        BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.error(it.message))
                    }
                }
            }
    }

    /**
     * 发送短信验证码。
     *
     * - 手机号可编辑且区号/手机号为空或格式非法时，直接提示错误
     * - 发送成功：进入倒计时防重复发送
     */
    fun sendVerificationCode() {
        // Disabled at once to block repeat sends. It comes back on validation failure or through
        // onFinish.
        binding?.sendCodeButton?.isEnabled = false

        val code = binding?.phoneInput?.getRegionCode()
        val mobile = binding?.phoneInput?.getText()?.toString()
        // Validation applies only while the phone field is editable. A prefilled number is sent
        // as-is, with nulls turned into "" by orEmpty.
        if (binding?.phoneInput?.isEnabled == true && (code == null || mobile == null || !BetToastHelper.Formatter.isValidPhoneNumber(code, mobile))) {
            BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.error(getString(AppStrings.invalidPhoneNumber))
            )
            binding?.sendCodeButton?.isEnabled = true
            return
        }

        // 通过 AccountViewModel 发送验证码
        accountViewModel.sendSmsCodeForBankCardBinding(code?.code.orEmpty(), mobile.orEmpty()).observe(
            viewLifecycleOwner
        ) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    binding?.sendCodeButton?.isActivated = true
                    // Cancelling first restarts the countdown from 60 s if one was already
                    // running.
                    codeTimer.cancel()
                    codeTimer.start()
                    BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.success(getString(AppStrings.codeSent))
                    )
                }

                else -> {
                    codeTimer.cancel()
                    // Calling onFinish directly restores the button at once, without waiting for a
                    // countdown.
                    codeTimer.onFinish()
                    BetToastHelper.Formatter.showToast(requireContext(), ToastMessages.ErrorCode.error(resource.message)
                    )
                }
            }
        }
    }

    /**
     * 更新钱包类型标签的选中状态，以及 UI 变化
     */
    private fun updateWalletTypeTabs() {
        val fragmentBinding = binding ?: return
        // Because walletType is an int from the arguments, a value other than 1 or 2 leaves both
        // tabs unselected and the self-hosted group visible.
        fragmentBinding.selfHostedTab.isSelected = (walletType == WALLET_TYPE_SELF_HOSTED)
        fragmentBinding.exchangeTab.isSelected = (walletType == WALLET_TYPE_EXCHANGE)

        if (walletType == WALLET_TYPE_EXCHANGE) {
            fragmentBinding.selfHostedOnlyGroup.visibility = View.GONE
        } else {
            fragmentBinding.selfHostedOnlyGroup.visibility = View.VISIBLE
        }
    }
}
