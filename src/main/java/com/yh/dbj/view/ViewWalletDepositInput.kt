/*
 * Holds the deposit form for one recharge way: a name field, an amount field with preset amounts,
 * the limit text, an optional digital-currency block with an exchange rate, and a preview of the
 * chosen bank card or Pix account. bind must run first, because it stores the lateinit
 * collaborators and installs the watchers and click handlers. applyRechargeWay must then run
 * before any method that reads the way item, including setBankCards, setPixInfoList and validate.
 * Every name or amount edit recomputes getDepositDetail and reports to the confirm callback
 * whether confirmation is possible. The chosen account lives in selectedBank, which only
 * bindBankCard and bindPixInfo write, and getDepositDetail hands it on with the name and amount.
 */
package com.yh.dbj.view

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import app.core.BetToastHelper
import app.core.GridSpacingDecoration
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.databinding.ViewWalletDepositInputBinding
import app.deposit.DepositForm
import app.dialog.ConfirmDialog
import app.repository.DepositInput
import app.res.R
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.adapter.AmountAdapter
import com.yh.dbj.bean.DepositDetail
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo
import com.yh.dbj.bean.response.UniversalDigitGroupItem
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import java.lang.ref.WeakReference
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Implements DepositInput through selectRechargeWay, reset, isAmountEntered, validate,
 * getDepositDetail and setAmount, while the page feeds it way items, bank cards and Pix accounts
 * through the public methods below.
 */
class ViewWalletDepositInput(
    context: Context,
    attrs: AttributeSet?,
) : ConstraintLayout(context, attrs),
    DepositInput {
    /**
     * Inflated with this view as parent and attached at construction, so the binding is usable
     * before bind is called.
     */
    private val binding = ViewWalletDepositInputBinding.inflate(LayoutInflater.from(context), this, true)
    private lateinit var universalRechargeWayItem: UniversalRechargeWayItem
    private lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Digital-currency channel that supplies the exchange rate; when it is null the rate is 0.0,
     * which shows zero and skips conversion in the amount watcher.
     */
    private var digitGroupItem: UniversalDigitGroupItem? = null
    private lateinit var weakReferenceFragment: WeakReference<Fragment>
    private var canConfirmListener: DepositForm.ConfirmCallback? = null
    private lateinit var refreshListener: RefreshExchangeRateListener
    private lateinit var startRealNameRegister: ActivityResultLauncher<Intent>

    /**
     * Recreated by every applyRechargeWay and null before the first one, so preset selection calls
     * made before then do nothing.
     */
    private var amountAdapter: AmountAdapter? = null
    /**
     * Copied from the way item by updateLimits; both stay 0.0 until that call.
     */
    private var minRecharge: Double = 0.0
    private var maxRecharge: Double = 0.0

    /**
     * Notified each time the exchange rate view's refresh is tapped.
     */
    interface RefreshExchangeRateListener {
        fun onRefresh()
    }

    /**
     * Adapts the exchange rate view's refresh click to RefreshExchangeRateListener and forwards
     * each click unchanged.
     */
    class RefreshClickListener(
        private val listener: RefreshExchangeRateListener,
    ) : BalanceView.OnClickRefreshingListener {
        override fun onRefreshClicked() {
            listener.onRefresh()
        }
    }

    /**
     * Null means no account is chosen; getDepositDetail refuses to build a detail without it when
     * the way is a bank or Pix way.
     */
    private var selectedBank: Pair<Int, Long>? = null // 第一個值表示類型，0：銀行卡 3:PIX
    /**
     * Receives the account picker request, with all lists and the current pair, as well as the
     * add-account request.
     */
    interface BankCardSelectListener {
        fun onBankCardSelected(
            bankCardInfoList: ArrayList<BankCardInfo>,
            qrCodeInfoList: ArrayList<QrCodeInfo>,
            pixInfoList: ArrayList<PixInfo>,
            userPixList: ArrayList<PixInfo>,
            bankCard: Pair<Int, Long>?,
        )

        fun onAddBankCard()
    }

    private var bankCardSelectListener: BankCardSelectListener? = null

    /**
     * Does nothing on cancel; it is used by the dialog that reset shows.
     */
    class CancelClickListener : ConfirmDialog.CancelListener {
        override fun onCancelClick() {
        }
    }

    /**
     * Set only by applyRechargeWay; updateRechargeWay reuses it, so calling that first throws for
     * an uninitialised lateinit property.
     */
    private lateinit var code: String
    /**
     * Shared by the grid layout manager and the spacing decoration so that spacing matches the
     * columns.
     */
    private val columnCount = 4
    /**
     * Hold copies from the last setBankCards call. pixInfos are the Pix entries of those bank
     * cards, while pixInfoList holds the user's bound Pix accounts from setPixInfoList; the picker
     * receives them as pixInfoList and userPixList respectively.
     */
    private var bankCardInfos = ArrayList<BankCardInfo>()
    private var qrCodeInfos = ArrayList<QrCodeInfo>()
    private var pixInfos = ArrayList<PixInfo>()
    private var pixInfoList = ArrayList<PixInfo>()

    /**
     * 绑定视图组件
     */
    fun bind(
        sharedPreferencesManager: SharedPreferencesManager,
        weakReferenceFragment: WeakReference<Fragment>,
        canConfirmListener: DepositForm.ConfirmCallback,
        startRealNameRegister: ActivityResultLauncher<Intent>,
        onRefreshExchangeRateListener: RefreshExchangeRateListener,
        onSelectBankCardListener: BankCardSelectListener,
    ) {
        // Every collaborator is stored before the listeners below are attached, because the
        // watchers call getDepositDetail and the click handler reads bankCardSelectListener.
        this.sharedPreferencesManager = sharedPreferencesManager
        this.weakReferenceFragment = weakReferenceFragment
        this.canConfirmListener = canConfirmListener
        this.startRealNameRegister = startRealNameRegister
        this.refreshListener = onRefreshExchangeRateListener
        this.bankCardSelectListener = onSelectBankCardListener

        // 初始化 RecyclerView
        binding.amountRecyclerView.apply {
            layoutManager = GridLayoutManager(context, columnCount)
            addItemDecoration(
                GridSpacingDecoration(
                    columnCount,
                    resources.getDimensionPixelSize(R.dimen.dp_8),
                    includeEdge = false,
                    includeTop = true,
                    0,
                ),
            )
        }

        // 设置文本变化监听器
        binding.nameInput.addTextChangedListener(nameWatcher)
        binding.amountInput.editText.addTextChangedListener(amountWatcher)

        // 设置点击事件监听器
        binding.realNameRegisterButton.setOnClickListener(clickListener)
        // The refresh tap is wrapped so that only onRefresh reaches the given listener.
        binding.exchangeRateView.setOnClickRefreshingListener(RefreshClickListener(onRefreshExchangeRateListener))
        binding.selectAccountLayout.setOnClickListener(clickListener)
        binding.addBankCardButton.setOnClickListener(clickListener)
    }

    /**
     * 应用充值方式
     */
    fun applyRechargeWay(
        code: String,
        universalRechargeWayItem: UniversalRechargeWayItem,
        digitGroupItem: UniversalDigitGroupItem?,
    ) {
        // These three assignments come first because setText below fires the name watcher, which
        // reads the way item through getDepositDetail.
        this.code = code
        this.universalRechargeWayItem = universalRechargeWayItem
        this.digitGroupItem = digitGroupItem
        binding.nameInput.setText("")
        binding.amountInput.setAmount(null)
        // A new adapter for each way drops any earlier preset selection. It must exist before
        // updateAmountOptions, which pushes the filtered presets into it.
        amountAdapter =
            AmountAdapter(amountClickListener).apply {
                binding.amountRecyclerView.adapter = this
            }
        // 根据不同状态设置UI
        when {
            // A way with an unpaid order only hides the amount hint. Otherwise clearInputFields
            // shows the hint and clears both fields again.
            universalRechargeWayItem.unpaid != null -> {
                hideAmountHint()
            }
            else -> {
                clearInputFields()
            }
        }

        // 更新UI
        updateRequireNameView()
        // Runs before the title check below, which reads the manual amount layout visibility that
        // this call sets.
        updateAmountOptions()
        binding.exchangeRateView.clearRequest()
        // Only currency type 2 shows the digital block with its currency code and rate.
        setDigitInfoVisibility(universalRechargeWayItem.currencyType == 2)
        // Runs late so the limits and the reported confirm state reflect the new way.
        updateLimits()

        // 设置支付方式显示
        if (universalRechargeWayItem.ifBank || universalRechargeWayItem.ifPix) {
            binding.accountLayout.visibility = View.VISIBLE
        } else {
            binding.accountLayout.visibility = View.GONE
        }

        // 设置自定义金额布局
        if (binding.manualAmountLayout.visibility == View.VISIBLE && universalRechargeWayItem.amountFixedParameter.isNotEmpty()) {
            if (universalRechargeWayItem.currencyType == 2) {
                binding.amountOptionsTitle.visibility = View.GONE
            } else {
                binding.amountOptionsTitle.visibility = View.VISIBLE
            }
        } else {
            binding.amountOptionsTitle.visibility = View.GONE
        }
    }

    /**
     * 以当前代码重新应用充值方式
     */
    fun updateRechargeWay(
        universalRechargeWayItem: UniversalRechargeWayItem,
        digitGroupItem: UniversalDigitGroupItem?,
    ) {
        // Keeps the code set by the last applyRechargeWay; the fields are still cleared, as in any
        // apply.
        applyRechargeWay(code, universalRechargeWayItem, digitGroupItem)
    }

    /** The page's choice of way and channel; a missing way changes nothing. */
    override fun selectRechargeWay(
        rechargeWay: UniversalRechargeWayItem?,
        newSelectItem: UniversalDigitGroupItem?,
    ) {
        rechargeWay?.let { updateRechargeWay(it, newSelectItem) }
    }

    /**
     * 金额点击监听器
     */
    private val amountClickListener =
        object : AmountAdapter.OnAmountClickListener {
            override fun onAmountClick(amount: Double) {
                binding.amountInput.setAmount(BigDecimal.valueOf(amount))
            }
        }

    /**
     * 弹出前往添加银行卡的确认框
     */
    override fun reset() {
        // If the fragment has already been collected, nothing is shown, because the dialog needs
        // its child fragment manager.
        val fragment = weakReferenceFragment.get() ?: return
        val fragmentManager = fragment.childFragmentManager
        fragmentManager.apply {
            val dialog =
                ConfirmDialog()
                    .setTitle(R.string.zh_0098_a1_tb_title)
                    .setMessage(R.string.zh_0099_a1_tb_content)
            // Confirming launches the add bank card page through the launcher given to bind, so
            // its result returns to whoever registered that launcher. Cancelling runs the empty
            // CancelClickListener.
            dialog
                .setConfirmListener(
                    object : ConfirmDialog.ConfirmListener {
                        override fun onConfirmClick() {
                            startRealNameRegister.launch(
                                WalletProcessActivity.createIntent(
                                    context,
                                    WalletProcessActivity.WalletPageType.ADD_BANK_CARD,
                                ),
                            )
                        }
                    },
                    R.string.dialog_confirm_text,
                ).setCancelListener(CancelClickListener())
            dialog.show(this, "")
        }
    }

    /**
     * 检查姓名是否满足要求
     */
    override fun isAmountEntered(): Boolean {
        // Passes when the way's name requirement for the current code is NONE or the name field
        // has text; for example, INPUT_NAME with an empty field gives false.
        val name = binding.nameInput.text.toString()
        val isNameValid = universalRechargeWayItem.isRequireName(this.code) == UniversalRechargeWayItem.RequireNameType.NONE || name.isNotEmpty()
        return isNameValid
    }

    /**
     * 验证输入有效性
     */
    override fun validate(): Boolean {
        // Checks run in order: name, range, code exemption, then the way's limit type. Only a name
        // failure returns without a toast.
        val depositAmount = binding.amountInput.getAmount()
        if (!isAmountEntered()) {
            return false
        }
        // The bounds are inclusive: with min 10 and max 500, both 10 and 500 pass, while 9.99
        // shows the range toast with both limits formatted.
        if (depositAmount < minRecharge.toBigDecimal() || depositAmount > maxRecharge.toBigDecimal()) {
            val (formattedMin, formattedMax) = formatRange(minRecharge, maxRecharge)
            BetToastHelper.showToast(
                context,
                ToastMessages.ErrorCode.of(
                    context.getString(R.string.zh_0108_a1_tb_content_last, formattedMin, formattedMax),
                ),
            )
            return false
        }

        // These five codes finish after the range check and skip the limit type's own validation.
        if (this.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V2.value ||
            this.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V3.value ||
            this.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_WX.value ||
            this.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_ZFB.value ||
            this.code == UniversalRechargeWayItem.Code.TYPE_BKRN.value
        ) {
            return true
        }

        val limitAmountType = universalRechargeWayItem.limitAmountType
        // The limit type judges the amount against the fixed parameters. A failure shows a toast
        // only when errorStringRes is non-null and returns false in both cases.
        if (!limitAmountType.validate(
                depositAmount,
                universalRechargeWayItem.amountFixedParameter,
            )
        ) {
            limitAmountType.errorStringRes?.let {
                BetToastHelper.showToast(context, ToastMessages.ErrorCode.of(context.getString(it.toInt())))
            }
            return false
        }

        return true
    }

    /**
     * 获取存款详情
     */
    override fun getDepositDetail(): DepositDetail? {
        // Returns null, meaning not ready, when a bank or Pix way has no selected account or the
        // amount is zero or less; the watchers turn this into the confirm state.
        val name = binding.nameInput.text.toString()
        val amount = binding.amountInput.getAmount()
        if (universalRechargeWayItem.ifBank || universalRechargeWayItem.ifPix) {
            if (selectedBank == null) return null
        }

        if (amount <= BigDecimal.ZERO) return null

        // For other ways selectedBank may be null, so the type and id go out as null.
        return DepositDetail(name, amount, selectedBank?.first, selectedBank?.second)
    }

    /**
     * 设置金额
     */
    override fun setAmount(amount: BigDecimal?) {
        // Also syncs the preset grid: a matching preset is marked, and null clears the mark.
        binding.amountInput.setAmount(amount)
        if (amount != null) amountAdapter?.selectAmount(amount.toDouble()) else amountAdapter?.removeSelect()
    }

    /**
     * 重新计算限制金额
     */
    fun updateLimits() {
        // Also refreshes the limit text before the confirm state is re-reported.
        universalRechargeWayItem.let {
            minRecharge = it.minRecharge
            maxRecharge = it.maxRecharge
            updateLimitText()
        }
        canConfirmListener?.onCanConfirmChanged(getDepositDetail() != null)
    }

    /**
     * 设置银行卡信息
     */
    fun setBankCards(bankCards: BankCards) {
        bankCardInfos.clear()
        qrCodeInfos.clear()
        pixInfos.clear()
        // Copies are taken so later changes to the caller's lists do not reach this view. Only the
        // bank section is refreshed, and it acts only when the current way is a bank way.
        bankCardInfos = ArrayList(bankCards.bankCardInfoList)
        qrCodeInfos = ArrayList(bankCards.qrCodeInfoList)
        pixInfos = ArrayList(bankCards.pixInfoList)
        updateBankCardSection()
    }

    /**
     * 设置用户绑定Pix信息
     */
    fun setPixInfoList(pixInfoList: List<PixInfo>?) {
        // A null list leaves the bound Pix list empty, so the Pix section falls back to no
        // account.
        this.pixInfoList.clear()
        pixInfoList?.let {
            this.pixInfoList = ArrayList(pixInfoList)
        }
        updatePixSection()
    }

    /**
     * Keeps only presets within the way's limits; for example, min 10, max 500 and parameters [5,
     * 50, 100, 1000] give options [50, 100]. With none left, the whole preset block is hidden.
     */
    fun updateAmountOptions() {
        universalRechargeWayItem.let { item ->
            val parameters = item.amountFixedParameter
            val optionList: MutableList<Double> = mutableListOf()
            parameters.forEach { param ->
                if (param >= item.minRecharge && param <= item.maxRecharge) {
                    optionList.add(param)
                }
            }
            if (optionList.isNotEmpty()) {
                amountAdapter?.updateData(optionList)
                binding.amountOptionsLayout.visibility = View.VISIBLE
            } else {
                binding.amountOptionsLayout.visibility = View.GONE
            }
            // Manual entry re-enables the field and sets its hint. When it is not allowed, only
            // the layout is hidden and the field's enabled state is left as it was.
            if (item.allowManualAmount) {
                binding.amountInput.editText.setHint(context.getString(R.string.zh_0116_a1_recharge_com))
                binding.amountInput.editText.isEnabled = true
                binding.manualAmountLayout.visibility = View.VISIBLE
            } else {
                binding.manualAmountLayout.visibility = View.GONE
            }
        }
    }

    /**
     * 更新限制文本
     */
    fun updateLimitText() {
        // The limit string is parsed as HTML in legacy mode, so any markup in it styles the two
        // formatted limits.
        val (formattedMin, formattedMax) = formatRange(minRecharge, maxRecharge)
        binding.limitText.text =
            HtmlCompat.fromHtml(
                resources.getString(R.string.zh_0118_a1_tb_limit, formattedMin, formattedMax),
                HtmlCompat.FROM_HTML_MODE_LEGACY,
            )
    }

    /**
     * 更新 UI 视图状态
     */
    fun updateRequireNameView() {
        // 初始化所有视图可见性
        binding.realNameTipLayout.visibility = View.GONE
        // All three name layouts start hidden so a way switch never keeps the previous way's
        // layout; NONE or any other type leaves them all hidden.
        binding.inputNameLayout.visibility = View.GONE
        binding.realNameLayout.visibility = View.GONE

        // 获取要求类型
        val requireType = universalRechargeWayItem.isRequireName(code)

        // 根据要求类型设置相关视图
        when (requireType) {
            // Real-name ways lock the field and fill it from the stored user through fillRealName.
            UniversalRechargeWayItem.RequireNameType.REAL_NAME -> {
                binding.realNameTipLayout.visibility = View.VISIBLE
                binding.nameInput.apply {
                    isEnabled = false
                    setTextColor(ContextCompat.getColor(this@ViewWalletDepositInput.context, R.color.park_green))
                    setHint(R.string.zh_0047_a1_hint_form)
                }
                fillRealName()
            }
            // Typed-name ways unlock the field and hide the register button.
            UniversalRechargeWayItem.RequireNameType.INPUT_NAME -> {
                binding.inputNameLayout.visibility = View.VISIBLE
                binding.nameInput.apply {
                    isEnabled = true
                    setTextColor(ContextCompat.getColor(this@ViewWalletDepositInput.context, R.color.black))
                    setHint(R.string.zh_0046_a1_hint_form)
                }
                binding.realNameRegisterButton.visibility = View.GONE
            }
            else -> {
            }
        }
    }

    /**
     * 更新银行卡预览区域的显示
     */
    private fun updateBankCardSection() {
        // Each update hides the add button only for its own kind of way, so the update of the
        // other kind, whenever it runs, keeps the state set here.
        if (universalRechargeWayItem.ifBank) {
            // The add button is hidden first, then shown only when there is no card and the stored
            // user has a non-empty real name. For example, a user with a real name but no cards
            // sees the add button and an empty preview.
            binding.addBankCardButton.visibility = View.GONE
            if (bankCardInfos.size == 0) {
                val user = sharedPreferencesManager.getUserInfo()
                user?.realUserName?.let {
                    if (it.isNotEmpty()) {
                        binding.addBankCardButton.visibility = View.VISIBLE
                    }
                }
                // Passing null hides the preview and clears selectedBank, so a bank way with no
                // card cannot produce a deposit detail.
                bindBankCard(null)
            } else {
                // The first card becomes the default selection.
                bindBankCard(bankCardInfos[0])
            }
        }
    }

    /**
     * 更新Pix预览区域的显示
     */
    fun updatePixSection() {
        // Applies the same rules as the bank section to the user's bound Pix list; the first bound
        // account becomes the default.
        if (universalRechargeWayItem.ifPix) {
            binding.addBankCardButton.visibility = View.GONE
            if (pixInfoList.size == 0) {
                val user = sharedPreferencesManager.getUserInfo()
                user?.realUserName?.let {
                    if (it.isNotEmpty()) {
                        binding.addBankCardButton.visibility = View.VISIBLE
                    }
                }
                bindPixInfo(null)
            } else {
                bindPixInfo(pixInfoList[0])
            }
        }
    }

    /**
     * 重置 UI
     */
    fun clearInputFields() {
        binding.apply {
            // Shows the amount hint again, undoing hideAmountHint.
            amountHintLayout.visibility = View.VISIBLE
            nameInput.setText("")
            amountInput.setAmount(null)
        }
    }

    /**
     * 统一的点击事件处理
     */
    private val clickListener =
        View.OnClickListener { v ->
            when (v) {
                binding.realNameRegisterButton ->
                    reset()
                binding.selectAccountLayout -> {
                    // Counts bank cards, QR codes and the user's bound Pix accounts; when all
                    // three are empty, the tap is ignored.
                    val bankCardCount = bankCardInfos.size + qrCodeInfos.size + pixInfoList.size
                    if (bankCardCount == 0) {
                        return@OnClickListener
                    }
                    // Hands over the live lists and the current selection.
                    bankCardSelectListener?.onBankCardSelected(
                        bankCardInfos,
                        qrCodeInfos,
                        pixInfos,
                        pixInfoList,
                        selectedBank,
                    )
                }
                binding.addBankCardButton -> {
                    bankCardSelectListener?.onAddBankCard()
                }
            }
        }

    /**
     * 填入实名
     */
    fun fillRealName() {
        // Setting the field fires the name watcher, so a stored real name can enable confirmation.
        // Without one, only the register button shows.
        val user = sharedPreferencesManager.getUserInfo()
        if (user != null && user.realUserName?.isNotEmpty() == true) {
            binding.nameInput.setText(user.realUserName)
            binding.realNameText.text = user.realUserName
            binding.realNameRegisterButton.visibility = View.GONE
            binding.realNameLayout.visibility = View.VISIBLE
        } else {
            binding.realNameRegisterButton.visibility = View.VISIBLE
        }
    }

    /**
     * 设置数字帐号信息
     */
    private fun setDigitInfoVisibility(show: Boolean) {
        if (show) {
            binding.digitInfoLayout.visibility = View.VISIBLE
            binding.currencyCodeText.text = universalRechargeWayItem.currencyTypeCode
            // A missing channel shows a rate of zero.
            val exchange = digitGroupItem?.exchangeRate ?: 0.0
            binding.exchangeRateView.setBalance(BetToastHelper.formatAmount(exchange))
        } else {
            binding.digitInfoLayout.visibility = View.GONE
        }
    }

    /**
     * 绑定银行卡
     */
    fun bindBankCard(bankCardInfo: BankCardInfo?) {
        // Bank previews always show the icon; with no card, its image is cleared with resource 0.
        binding.bankIcon.visibility = View.VISIBLE
        if (bankCardInfo == null) {
            binding.selectAccountLayout.visibility = View.GONE
            selectedBank = null
            binding.bankIcon.setImageResource(0)
            binding.accountNameText.text = null
            binding.accountNumberText.text = null
        } else {
            binding.selectAccountLayout.visibility = View.VISIBLE
            selectedBank = Pair(0, bankCardInfo.id)
            binding.bankIcon.setImageResource(Bank.getImgRes(bankCardInfo.bankCode))
            binding.accountNameText.text = bankCardInfo.bankName
            // Shows only the last four characters of the card number; for example, a number ending
            // in 1234 passes "1234" to the format string.
            binding.accountNumberText.text =
                getContext()
                    .getString(
                        R.string.zh_bank_account_end_in,
                        bankCardInfo.cardNumber.takeLast(4),
                    )
            // Caps the number text at 115dp beside the icon; the Pix preview, which hides the
            // icon, allows 270dp.
            val layoutParams = binding.accountNumberText.layoutParams
            val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.matchConstraintMaxWidth =
                BetToastHelper
                    .dpToPx(binding.root.context, 115f)
                    .toInt()
            binding.accountNumberText.layoutParams = constraintLayoutParams
        }
    }

    fun bindPixInfo(pixInfo: PixInfo?) {
        // Pix previews have no bank icon.
        binding.bankIcon.visibility = View.GONE
        if (pixInfo == null) {
            binding.selectAccountLayout.visibility = View.GONE
            selectedBank = null
            binding.accountNameText.text = null
            binding.accountNumberText.text = null
        } else {
            binding.selectAccountLayout.visibility = View.VISIBLE
            selectedBank = Pair(3, pixInfo.id)
            // An unknown Pix type gives a null name, which leaves the name text empty.
            val pixType = PixInfo.PixType.fromValue(pixInfo.type)
            binding.accountNameText.text = pixType?.typeName
            binding.accountNumberText.text = pixInfo.pixAccount
            val layoutParams = binding.accountNumberText.layoutParams
            val constraintLayoutParams = layoutParams as ConstraintLayout.LayoutParams
            constraintLayoutParams.matchConstraintMaxWidth =
                BetToastHelper
                    .dpToPx(binding.root.context, 270f)
                    .toInt()
            binding.accountNumberText.layoutParams = constraintLayoutParams
        }
    }

    fun hideAmountHint() {
        binding.amountHintLayout.visibility = View.GONE
    }

    // 构建换算金额的显示文本
    fun buildDigitSpannable(digitNumberString: String): SpannableStringBuilder =
        SpannableStringBuilder(
            digitNumberString,
        )

    // 按汇率换算金额
    fun divideByRate(
        decimalAmount: BigDecimal,
        rate: Double,
    ): Double = BigDecimal(decimalAmount.toString()).divide(BigDecimal("$rate"), 2, RoundingMode.CEILING).toDouble()

    /**
     * Each amount edit recomputes the confirm state, refreshes the converted amount and clears the
     * preset mark when the field no longer equals the selected preset.
     */
    private val amountWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                canConfirmListener?.onCanConfirmChanged(getDepositDetail() != null)
                val exchangeRate = digitGroupItem?.exchangeRate ?: 0.0
                // A zero rate skips the division, which would otherwise throw. For example, 100 at
                // rate 7.1 gives 14.09: the quotient 14.0845... rounded up to two decimals by
                // divideByRate.
                val cnyAmount = if (exchangeRate == 0.0) 0.0 else convertAmount(binding.amountInput.getAmount(), exchangeRate)

                val formattedAmount = BetToastHelper.formatAmount(cnyAmount)

                binding.convertedAmountText.text = buildDigitSpannable(formattedAmount)

                // compareTo ignores scale, so 100.00 matches a selected 100. With no selection,
                // the field is compared with 0.0, and any non-zero amount clears the mark.
                if (binding.amountInput.getAmount().compareTo(
                        BigDecimal.valueOf(amountAdapter?.getSelectAmount() ?: 0.0),
                    ) != 0
                ) {
                    amountAdapter?.removeSelect()
                }
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }

    /**
     * Delegates to divideByRate, which builds both operands from their string forms so the
     * division uses the decimal digits as printed.
     */
    private fun convertAmount(
        givingAmount: BigDecimal,
        exchangeRate: Double,
    ): Double {
        return divideByRate(givingAmount, exchangeRate)
    }

    /**
     * Name edits only recompute the confirm state.
     */
    private val nameWatcher =
        object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int,
            ) = Unit

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int,
            ) {
                canConfirmListener?.onCanConfirmChanged(getDepositDetail() != null)
            }

            override fun afterTextChanged(s: Editable?) = Unit
        }

    private fun formatRange(
        min: Double,
        max: Double,
    ): Pair<String, String> {
        DecimalFormat("#,##0.##", DecimalFormatSymbols(Locale.CHINA)).apply {
            roundingMode = RoundingMode.DOWN
        }
        // Both limits go through BetToastHelper.formatAmountOptionalDecimals, so the limit text
        // and the range toast show the same figures.
        return BetToastHelper.formatAmountOptionalDecimals(min) to
            BetToastHelper.formatAmountOptionalDecimals(max)
    }
}
