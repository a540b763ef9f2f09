/*
 * Runs the deposit screen: a grid of recharge ways, a channel grid for some ways, an input panel,
 * and panels that show an unpaid order in place of the input. onViewCreated sets up the view
 * models, observers, adapters and click listeners, then renders the way list passed in the
 * arguments; later reloads go through checkAndLoadWays, which ends in loadWayList. Selecting a way
 * runs depositTypeClickListener, which picks the panels, shows the input and may query an unpaid
 * order through WayItemUnpaidObserver. submitDeposit sends one of three recharge requests, and
 * their observers re-render the panels or reload the way list. The selected item of
 * depositTypeAdapter is the shared current state: almost every handler reads it, and the handlers
 * mutate it. loadingDialog is one shared instance, and pendingRefresh carries a flag from onPause
 * to onResume.
 */
package app.account.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.TypefaceSpan
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import app.core.AppState
import app.core.BetToastHelper
import app.core.ClickGuard
import app.core.DepositShortcutManager
import app.core.FontProvider
import app.core.GridSpacingDecoration
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.deposit.DepositForm
import app.databinding.FragmentDepositBinding
import app.dialog.AccountInfoDialog
import app.dialog.ConfirmDialog
import app.dialog.EnterpriseNotifyDialog
import app.dialog.LoadingDialog
import app.dialog.PayCheckDialog
import app.dialog.QrCodeDialog
import app.dialog.QrImageDialog
import app.dialog.RechargeWayDialog
import app.dialog.SelectAccountDialog
import app.permission.PermissionUtils
import app.repository.DepositInput
import app.res.DimenRes
import app.res.ResourceIds2
import com.jeremyliao.liveeventbus.LiveEventBus
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.TutorialActivity
import com.yh.dbj.WebViewH5Activity
import com.yh.dbj.adapter.DepositTypeAdapter
import com.yh.dbj.adapter.WalletDigitChannelAdapter
import com.yh.dbj.bean.livedatabus.EnterPriseNotify
import com.yh.dbj.bean.livedatabus.EnterPriseRechargeStateChanged
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.DigitalRechargeResponse
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo
import com.yh.dbj.bean.response.UniversalDigitGroupItem
import com.yh.dbj.bean.response.UniversalDigitalUnpaid
import com.yh.dbj.bean.response.UniversalRechargeWayItem
import com.yh.dbj.bean.response.UniversalRechargeWayItemList
import com.yh.dbj.bean.response.UniversalUnpaid
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.view.BalanceView
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.view.ViewWalletDepositInput
import com.yh.dbj.view.ViewWalletDepositManual
import com.yh.dbj.view.ViewWalletFastDepositMessageState
import com.yh.dbj.view.ViewWalletFastDepositMessageStateOther
import com.yh.dbj.view.ViewWalletFastDepositMessageStateOtherOld
import com.yh.dbj.view.ViewWalletFastDepositMessageStateV2
import com.yh.dbj.view.ViewWalletFastDepositMessageStateV3
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.BankViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.RechargeViewModel
import kotlinx.coroutines.launch
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Every view access goes through the nullable binding with a safe call or an early return, so
 * callbacks that arrive after the view is gone do nothing instead of touching stale views.
 */
class DepositFragment : BindableBaseFragment<FragmentDepositBinding>(
    FragmentDepositBinding::inflate
) {

    /**
     * The by viewModels() delegate scopes these three view models to this fragment, so they are
     * created lazily on first access and shared by all handlers below.
     */
    private val rechargeViewModel: RechargeViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()
    private val bankViewModel: BankViewModel by viewModels()

    /**
     * Created in initViewModel, which must run before observeViewModels; until then it is null and
     * the safe calls on it do nothing.
     */
    private var globalViewModel: GlobalViewModel? = null

    private val spanCount = 3
    /**
     * Must be set before onViewCreated, because setupRecyclerViews passes it to the input view and
     * buildAmountText and refreshBankCards read it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Built in setupRecyclerViews; its selected item is the current recharge way that submit, pay,
     * onResume and the observers all read.
     */
    private var depositTypeAdapter: DepositTypeAdapter? = null
    /**
     * Holds the channels of the selected currencyType 2 way; its selected channel supplies the
     * protocol sent with recharge requests.
     */
    private var digitChannelAdapter: WalletDigitChannelAdapter? = null
    /**
     * Formats the epoch-millisecond creation time of an unpaid order with the device locale, e.g.
     * 2024-01-31 08:05:09 style output.
     */
    private val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

    /**
     * Null until showDepositInput first runs, which is its only assignment; pay and submitDeposit
     * return early while it is null, because getDepositDetail then yields null.
     */
    private var depositController: DepositInput? = null

    /**
     * Replaced by a fresh list on each non-empty load in loadWayList before it is handed to the
     * adapter.
     */
    private lateinit var mRechargeWayItemList: UniversalRechargeWayItemList

    /**
     * One dialog instance is shared by every request, so callers check isAdded before showing or
     * dismissing it.
     */
    private val loadingDialog = LoadingDialog()

    /**
     * Set in onPause and cleared in onResume, so the unpaid order is only re-queried after the
     * screen has actually been paused.
     */
    private var pendingRefresh = false

    /**
     * The only assignment clears it, so after the first manual-input selection every later
     * selection, including the automatic one after a reload, queries the unpaid order.
     */
    private var autoSelectEnabled = true

    /**
     * Adds setInputEnabled to the form callback; confirmCallback below maps it to the enabled
     * state of the deposit button.
     */
    interface ConfirmCallback : Parcelable, DepositForm.ConfirmCallback {
        fun setInputEnabled(enabled: Boolean)

        /** The input view reports whether its entries can be confirmed; that enables the input. */
        override fun onCanConfirmChanged(canConfirm: Boolean) = setInputEnabled(canConfirm)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // initViewModel runs first because observeViewModels subscribes to globalViewModel, and
        // setupRecyclerViews runs before loadWayList because loadWayList feeds depositTypeAdapter.
        initViewModel()
        observeViewModels()
        setupRecyclerViews()
        bindClickListeners()

        // The way list comes from the arguments set in newInstance; a null or empty list shows the
        // empty view in loadWayList.
        val selectedUniversalRechargeWayItemList =
            arguments?.getParcelableArrayList<UniversalRechargeWayItem>("KEY_WAY")
        val unpaidDigitalData = arguments?.getParcelable<UniversalDigitalUnpaid>("KEY_UNPAID_DIGITAL")
        // When an unpaid digital order is passed in, the digital deposit screen is launched
        // through mineProcessLauncher, whose result may reload the ways or finish the activity.
        unpaidDigitalData?.let {
            openDigitalDeposit(unpaid = it)
        }
        loadWayList(selectedUniversalRechargeWayItemList)

        observeAccountBalance()

    }

    /**
     * Handles the refresh tap on the balance view with getUserRecycleBalance; the result goes
     * through the same balanceObserver as the initial load.
     */
    private fun refreshAccountBalance() {
        // The balance view enters its refreshing state here, and handleBalanceResource clears it
        // whatever the result status.
        binding?.balanceView?.requestRefresh()
        accountViewModel.getUserRecycleBalance()
            .observe(viewLifecycleOwner, balanceObserver)
    }

    /**
     * Initial balance load with getUserBalance; a success is posted to globalViewModel and reaches
     * the view through the observer set in observeViewModels.
     */
    private fun observeAccountBalance() {
        binding?.balanceView?.requestRefresh()
        accountViewModel.getUserBalance()
            .observe(viewLifecycleOwner, balanceObserver)
    }

    /**
     * When the input view asks for a new exchange rate, the way list is reloaded without the
     * loading dialog and with the entered amount kept.
     */
    private val inputActionListener: ViewWalletDepositInput.RefreshExchangeRateListener =
        object : ViewWalletDepositInput.RefreshExchangeRateListener {

            override fun onRefresh() {
                checkAndLoadWays(false, true)
            }
        }

    /**
     * Card picking goes through onInputChooserResult to SelectAccountDialog, whose picks come back
     * through chooserListener; adding a card uses serviceLauncher, whose result clears the input
     * and reloads the ways.
     */
    private val inputListener: ViewWalletDepositInput.BankCardSelectListener =
        object : ViewWalletDepositInput.BankCardSelectListener {
            override fun onBankCardSelected(
                bankCardList: ArrayList<BankCardInfo>,
                bankCardQrcodeList: ArrayList<QrCodeInfo>,
                pixInfoListInAccount: ArrayList<PixInfo>,
                pixInfoListAvailable: ArrayList<PixInfo>,
                selectedPair: Pair<Int, Long>?
            ) {
                onInputChooserResult(
                    bankCardList,
                    bankCardQrcodeList,
                    pixInfoListInAccount,
                    pixInfoListAvailable,
                    selectedPair
                )
            }

            override fun onAddBankCard() {
                serviceLauncher.launch(
                    MineProcessActivity.IntentFactory.createIntent(
                        requireContext(),
                        MineProcessActivity.MineProcessType.BANK_ACCOUNT
                    )
                )
            }
        }

    /**
     * A picked bank card or pix entry is bound into the input view; a null pick leaves the input
     * unchanged.
     */
    private val chooserListener: SelectAccountDialog.SelectAccountListener =
        object : SelectAccountDialog.SelectAccountListener {

            override fun onBankCardSelected(bankCardInfo: BankCardInfo?) {
                bankCardInfo?.let {
                    binding?.depositInput?.bindBankCard(it)
                }
            }

            override fun onQrCodeSelected(qrCodeInfo: QrCodeInfo?) {

            }

            override fun onPixSelected(pixInfo: PixInfo?) {

                pixInfo?.let {
                    binding?.depositInput?.bindPixInfo(it)
                }
            }

            override fun onAddAccount() {
                serviceLauncher.launch(
                    MineProcessActivity.IntentFactory.createIntent(
                        requireContext(),
                        MineProcessActivity.MineProcessType.BANK_ACCOUNT
                    )
                )
            }
        }

    /**
     * Chooses the panels for a tapped way. A currencyType 2 item shows the channel grid unless its
     * code is TYPE_DIGI68C or its accountType is 6, then loads its channel groups and selects
     * channel 0. Any other item except TYPE_MR shows the input and, after the first time, queries
     * its unpaid order. A TYPE_MR item hides the deposit info and shows the manual panel.
     */
    private val depositTypeClickListener: DepositTypeAdapter.OnDepositTypeClickListener = object :
        DepositTypeAdapter.OnDepositTypeClickListener {

        override fun onDepositTypeClick(
            item: UniversalRechargeWayItem,
            keepAmount: Boolean
        ) {

            // Both layouts are reset before the branches, so a previous selection's channel grid
            // never stays visible for a way without channels.
            binding?.layoutDigitChannel?.visibility = View.GONE
            binding?.layoutDepositInfo?.visibility = View.VISIBLE

            if (item.currencyType == 2) {
                if (item.code != UniversalRechargeWayItem.Code.TYPE_DIGI68C.value && item.accountType != 6) {

                    binding?.layoutDigitChannel?.visibility = View.VISIBLE
                }
                item.universalDigitGroupItemList?.let { list ->
                    digitChannelAdapter?.updateData(list)
                }
                // Index 0 is selected whether or not the item carried a channel group list, so the
                // adapter keeps its previous data when the list is null.
                digitChannelAdapter?.setSelectItem(0, keepAmount)
            } else {
                if (item.code != UniversalRechargeWayItem.Code.TYPE_MR.value) {
                    updatePanelVisibility(item)
                    showDepositInput(item, null, keepAmount)
                    // The first selection after a way list load skips the unpaid-order query.
                    if (!autoSelectEnabled) {
                        // The observer keeps the item and a null channel, re-renders once the
                        // result arrives, and ignores the result if another way was selected in
                        // between.
                        rechargeViewModel.getUniversalUnpaid(item.payId)
                            .observe(viewLifecycleOwner, WayItemUnpaidObserver(item, null))
                    } else {
                        autoSelectEnabled = false
                    }
                } else {
                    // TYPE_MR hides the deposit info block; updatePanelVisibility then swaps the
                    // input for the manual panel.
                    binding?.layoutDepositInfo?.visibility = View.GONE
                    updatePanelVisibility(item)
                }
            }
        }
    }
    /**
     * Copies the tapped channel's id, currency code, limits and fee onto the selected way item
     * itself, so submitDeposit and the input view later read the channel values from the way item.
     * Nothing happens when no way is selected.
     */
    private val channelClickListener: WalletDigitChannelAdapter.OnChannelClickListener = object :
        WalletDigitChannelAdapter.OnChannelClickListener {

        override fun onChannelClick(
            item: UniversalDigitGroupItem,
            keepAmount: Boolean
        ) {

            depositTypeAdapter?.getSelectItem()?.let { depositTypeItem ->
                depositTypeItem.channelId = item.channelId
                depositTypeItem.currencyTypeCode = item.currencyTypeCode
                depositTypeItem.maxRecharge = item.maxRecharge
                depositTypeItem.minRecharge = item.minRecharge
                depositTypeItem.fee = item.fee

                updatePanelVisibility(depositTypeItem)
                showDepositInput(depositTypeItem, item, keepAmount)
                // Runs after the channel fields are copied, so the bonus shown is computed from
                // the updated way item.
                depositTypeAdapter?.setDigitalBonus(depositTypeItem)

                // The hint is hidden first and shown again only for walletType 2 channels with a
                // non-empty hint, rendered from HTML in legacy mode.
                binding?.layoutDigitHint?.visibility = View.GONE

                if (item.walletType == 2) {
                    if (item.hint.isNotEmpty()) {

                        binding?.layoutDigitHint?.visibility = View.VISIBLE
                        binding?.tvDigitHint?.text =
                            HtmlCompat.fromHtml(item.hint, HtmlCompat.FROM_HTML_MODE_LEGACY)
                    }
                }
            }
        }
    }

    /**
     * Shows the input configured for a way and optional channel. The current amount is read before
     * applyRechargeWay, so the value typed for the previous way can be put back when keepAmount is
     * true; with keepAmount false the input keeps whatever applyRechargeWay leaves.
     */
    fun showDepositInput(
        wayItem: UniversalRechargeWayItem,
        digitItem: UniversalDigitGroupItem?,
        keepAmount: Boolean,
    ) {
        val amount = depositController?.getDepositDetail()?.amount

        binding?.depositManual?.visibility = View.GONE
        binding?.depositInput?.visibility = View.VISIBLE

        binding?.depositInput?.applyRechargeWay(wayItem.code, wayItem, digitItem)
        // From here on the controller is the input view, which getDepositDetail, validate and
        // setAmount are called on.
        depositController = binding?.depositInput

        if (keepAmount) {
            amount?.let {
                depositController?.setAmount(it)
            }
        }

        // Cards come from the cached list when one exists, otherwise from bankViewModel.
        refreshBankCards()
        binding?.depositInput?.setPixInfoList(wayItem.pixInfo)
    }

    /**
     * Resets every panel to the plain input layout, then picks one panel. TYPE_MR shows the manual
     * panel; a null item or one without unpaid keeps the input. With an unpaid order:
     * TYPE_FAST_CARD_V2 uses the V2 panel; accountType 1 or 2 with ifEvidence and uiType 1 uses
     * the Other panel; otherwise TYPE_FAST_CARD_V3 or ifEvidence uses the V3 panel, WX and ZFB use
     * the OtherOld panel, uiType 0 the order panel and any other uiType the bank panel.
     */
    fun updatePanelVisibility(item: UniversalRechargeWayItem?) {
        val binding = binding ?: return

        // Every panel is reset on each call, because the same views serve all ways and a panel
        // left from the previous way would otherwise stay on screen.
        binding.layoutUnpaidBank.root.visibility = View.GONE
        binding.layoutUnpaidOrder.root.visibility = View.GONE
        binding.fastDepositState.visibility = View.GONE
        binding.fastDepositStateV2.visibility = View.GONE
        binding.fastDepositStateV3.visibility = View.GONE
        binding.fastDepositStateOtherOld.visibility = View.GONE
        binding.fastDepositStateOther.visibility = View.GONE
        binding.depositForm.visibility = View.VISIBLE
        binding.btnDeposit.visibility = View.VISIBLE
        binding.depositInput.visibility = View.VISIBLE
        binding.depositManual.visibility = View.GONE

        // TYPE_MR is tested before the null check and before unpaid, so a manual way shows the
        // manual panel even when it carries an unpaid order.
        if (item?.code == UniversalRechargeWayItem.Code.TYPE_MR.value) {
            binding.depositManual.visibility = View.VISIBLE
            binding.depositInput.visibility = View.GONE
            binding.btnDeposit.visibility = View.GONE
            return
        }
        if (item == null) {
            return
        }
        val unpaid = item.unpaid ?: return

        // An unpaid order replaces the input with the matching order panel.
        binding.depositInput.visibility = View.GONE
        binding.btnDeposit.visibility = View.GONE
        // Trace: accountType 3 with ifEvidence true fails the accountType test, so it enters the
        // branch below, and ifEvidence then routes it to the V3 panel.
        if (item.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V2.value) {
            binding.fastDepositStateV2.visibility = View.VISIBLE
            binding.fastDepositStateV2.setDetail(unpaid)
        } else if ((item.accountType != 2 && item.accountType != 1) || !unpaid.ifEvidence
            || unpaid.uiType != 1
        ) {
            // Reached when the item is not V2 and does not satisfy all three of accountType 1 or
            // 2, ifEvidence and uiType 1.
            if (item.code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V3.value && !unpaid.ifEvidence) {
                if (item.code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_WX.value
                    && item.code != UniversalRechargeWayItem.Code.TYPE_FAST_CARD_ZFB.value
                ) {
                    // uiType 0 shows order number, pay type and time; any other value shows the
                    // receiving card details.
                    if (unpaid.uiType == 0) {
                        binding.layoutUnpaidOrder.root.visibility = View.VISIBLE
                        showUnpaidOrder(
                            unpaid.amount,
                            unpaid.number,
                            unpaid.payTypeName,
                            unpaid.createTimeTimeMilli
                        )
                    } else {
                        binding.layoutUnpaidBank.root.visibility = View.VISIBLE
                        showUnpaidBank(
                            unpaid.amount,
                            unpaid.incomeCardName,
                            unpaid.incomeCardNum,
                            unpaid.incomeBankName,
                            unpaid.remarks
                        )
                    }
                } else {
                    binding.fastDepositStateOtherOld.visibility = View.VISIBLE
                    binding.fastDepositStateOtherOld.bindUnpaid(item.code, unpaid)
                }
            } else {
                binding.fastDepositStateV3.visibility = View.VISIBLE
                binding.fastDepositStateV3.setDetail(unpaid)
            }
        } else {
            binding.fastDepositStateOther.visibility = View.VISIBLE
            binding.fastDepositStateOther.bindUnpaid(item.accountType, unpaid)
        }
    }

    /**
     * Fills the unpaid bank panel; the amount text gets the currency sign and amount typeface from
     * buildAmountText.
     */
    fun showUnpaidBank(
        amount: Double,
        cardName: String?,
        cardNum: String?,
        bankName: String?,
        remarks: String?
    ) {
        val binding = binding ?: return

        binding.layoutUnpaidBank.tvCardName.text = cardName
        binding.layoutUnpaidBank.tvCardNum.text = cardNum
        binding.layoutUnpaidBank.tvBankName.text = bankName
        val formattedAmount = BetToastHelper.formatAmount(amount)
        binding.layoutUnpaidBank.tvAmount.text = buildAmountText(formattedAmount)
        // The remarks row is hidden for null or empty remarks, so an earlier order's remarks never
        // remain visible.
        if (!remarks.isNullOrEmpty()) {
            binding.layoutUnpaidBank.tvRemarks.visibility = View.VISIBLE
            binding.layoutUnpaidBank.tvRemarks.text = remarks
        } else {
            binding.layoutUnpaidBank.tvRemarks.visibility = View.GONE
        }
    }

    /**
     * Fills the unpaid order panel; payTime is the creation time in epoch milliseconds and is
     * formatted with dateFormat.
     */
    fun showUnpaidOrder(amount: Double, number: String?, payTypeName: String?, payTime: Long?) {
        val binding = binding ?: return

        val formattedAmount = BetToastHelper.formatAmount(amount)
        binding.layoutUnpaidOrder.tvAmount.text = buildAmountText(formattedAmount)
        binding.layoutUnpaidOrder.tvOrderNo.text = number
        binding.layoutUnpaidOrder.tvPayType.text = payTypeName
        binding.layoutUnpaidOrder.tvPayTime.text = dateFormat.format(payTime)
    }

    /**
     * Does nothing when the fragment is not attached to an activity; otherwise
     * DepositShortcutManager shows the order detail on the activity's fragment manager.
     */
    fun showUnpaidDetail(unpaid: UniversalUnpaid) {
        activity?.supportFragmentManager?.let { fragmentManager ->
            DepositShortcutManager.showUnpaidDialog(fragmentManager, sharedPreferencesManager, unpaid)
        }
    }

    /**
     * After a pause, re-queries the unpaid order of the selected way so that changes made on
     * another screen appear. currencyType 2 and TYPE_MR ways are skipped, and the first resume
     * after creation does nothing because pendingRefresh is still false.
     */
    override fun onResume() {
        super.onResume()

        val selectedWayItem = depositTypeAdapter?.getSelectItem()
        val selectedDigitItem = digitChannelAdapter?.getSelectItem()

        if ((selectedWayItem != null && selectedWayItem.currencyType == 2) ||
            (selectedWayItem?.code == UniversalRechargeWayItem.Code.TYPE_MR.value)
        ) {
        } else {
            if (pendingRefresh) {
                pendingRefresh = false
                selectedWayItem?.let {
                    rechargeViewModel.getUniversalUnpaid(selectedWayItem.payId)
                        .observe(
                            viewLifecycleOwner,
                            WayItemUnpaidObserver(selectedWayItem, selectedDigitItem)
                        )
                }
            }
        }
    }

    private fun initViewModel() {
        // Passing this as the owner scopes the instance to this fragment, and
        // GlobalViewModelFactory builds it.
        globalViewModel =
            ViewModelProvider(this, GlobalViewModelFactory()).get(GlobalViewModel::class.java)

    }

    /**
     * Shared by the initial and refresh balance requests so both results are handled the same way.
     */
    private val balanceObserver = Observer<Resource<UserBalance>> { resource ->
        handleBalanceResource(resource)
    }

    /**
     * A success with data posts the balance to globalViewModel; postValue delivers it on the main
     * thread, where the observer in observeViewModels updates the view. Any other status only ends
     * the refreshing state.
     */
    private fun handleBalanceResource(resource: Resource<UserBalance>) {
        when (resource.status) {

            Resource.ResourceStatus.SUCCESS -> {
                resource.data?.let { balance ->
                    globalViewModel?.balanceLiveData?.postValue(balance.balance)
                }
            }
            else -> {

            }
        }
        binding?.balanceView?.clearRequest()
    }

    private fun observeViewModels() {
        // The non-null assertion requires every value posted to balanceLiveData to be non-null.
        globalViewModel?.balanceLiveData?.observe(viewLifecycleOwner) { balance ->
            updateBalance(UserBalance(balance!!))
        }

        // Enterprise notifications reload the way list with the loading dialog; recharge state
        // changes re-query the unpaid order of the selected way.
        LiveEventBus.get(EnterPriseNotify::class.java)
            .observe(viewLifecycleOwner) { enterPriseNotify ->

                onEnterpriseNotify(enterPriseNotify)
            }

        LiveEventBus.get(EnterPriseRechargeStateChanged::class.java)
            .observe(viewLifecycleOwner) { stateChanged ->

                onEnterpriseRechargeChanged(stateChanged)
            }
    }

    /**
     * Builds both grids and binds the input view. The way grid keeps the layout manager set in the
     * layout, which must be a GridLayoutManager or the cast throws ClassCastException; the channel
     * grid gets four columns here.
     */
    private fun setupRecyclerViews() {

        depositTypeAdapter = DepositTypeAdapter(
            requireContext(),
            depositTypeClickListener
        )
        binding?.rvDepositType?.apply {

            // Reads the span count from the layout's manager, so the spacing matches however many
            // columns the layout declares.
            val spanCount = (layoutManager as GridLayoutManager).spanCount
            addItemDecoration(
                GridSpacingDecoration(
                    spanCount,
                    getItemSpacing(),
                    false,
                    true,
                    0,
                    getDefaultMargin()
                )
            )
            adapter = depositTypeAdapter
        }

        digitChannelAdapter = WalletDigitChannelAdapter(channelClickListener)
        binding?.rvDigitChannel?.apply {
            layoutManager = GridLayoutManager(requireContext(), 4)
            val spacing = resources.getDimensionPixelSize(DimenRes.digit_channel_spacing)
            addItemDecoration(
                GridSpacingDecoration(
                    (layoutManager as GridLayoutManager).spanCount,
                    spacing,
                    false,
                    true,
                    0
                ))

            adapter = digitChannelAdapter
            // Turning off nested scrolling lets the enclosing scroll container scroll the channel
            // grid with the rest of the page.
            isNestedScrollingEnabled = false
        }

        // The input view receives a WeakReference to this fragment together with the callbacks and
        // serviceLauncher it triggers.
        binding?.depositInput?.let { depositInput ->
            depositInput.bind(
                sharedPreferencesManager,
                WeakReference(this@DepositFragment),
                confirmCallback,
                serviceLauncher,
                inputActionListener,
                inputListener,
            )
        }
    }

    /**
     * Most buttons share clickListener, which dispatches in onDepositClick by comparing view
     * identity; each unpaid panel and the manual panel gets its own operation listener.
     */
    private fun bindClickListeners() {
        binding?.apply {
            toolbar.setOnToolbarListener(toolbarListener)
            tvRecord.setOnClickListener(clickListener)
            ivRecord.setOnClickListener(clickListener)
            btnDeposit.setOnClickListener(clickListener)
            btnTutorial.setOnClickListener(clickListener)
            btnCustomerService.setOnClickListener(clickListener)
            tvChatApp.setOnClickListener(clickListener)
            layoutUnpaidOrder.btnRecord.setOnClickListener(clickListener)
            layoutUnpaidOrder.btnCancel.setOnClickListener(clickListener)
            layoutUnpaidBank.btnRecord.setOnClickListener(clickListener)
            layoutUnpaidBank.btnCancel.setOnClickListener(clickListener)
            balanceView.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener {
                override fun onRefreshClicked() {
                    refreshAccountBalance()
                }
            })
            ivCustomerService.setOnClickListener { onCustomServiceClick(it) }
            tvProtocol.setOnClickListener(clickListener)
            fastDepositStateV3.setOnOperationClickListener(digitalOperationListener)
            fastDepositStateV2.setOnOperationClickListener(fastDepositV2Listener)
            fastDepositState.setOnOperationClickListener(unpaidListener)
            depositManual.setOnOperationClickListener(manualListener)
            fastDepositStateOtherOld.setOnOperationClickListener(otherOldListener)
            fastDepositStateOther.setOnOperationClickListener(otherListener)

            // The guide masks get a listener only so they become clickable and take taps away from
            // the views beneath; their branch in onDepositClick does nothing.
            guideMaskTop.setOnClickListener(clickListener)
            guideMaskBottom.setOnClickListener(clickListener)

            guideStep1.setOnClickListener(clickListener)
            guideStep2.setOnClickListener(clickListener)
            guideStep3.setOnClickListener(clickListener)
        }
    }

    private fun onCustomServiceClick(view: View) {
        startActivity(
            CustomServiceActivity.createIntent(requireContext(), "0")
        )
    }

    private val clickListener = View.OnClickListener { view ->
        onDepositClick(view)
    }

    private val toolbarListener = object : CustomToolBar.ToolbarListener {

        override fun onMenuClick() {

        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    /**
     * Dispatches shared clicks by comparing the clicked view with the binding's views, so each
     * button needs its own branch here.
     */
    private fun onDepositClick(view: View) {
        val binding = binding ?: return

        if (view == binding.btnDeposit) {

            // TYPE_FAST_CARD first reloads the ways silently, keeping the amount, and submits only
            // from the onLoaded callback; loadWayList runs it only if the reselected way still has
            // that code, so a failed load or a changed selection submits nothing.
            depositTypeAdapter
                ?.getSelectItem()
                ?.let { rechargeWay ->

                    if (rechargeWay.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD.value) {
                        checkAndLoadWays(false, true, rechargeWay.code, Runnable {

                            submitDeposit()
                        })
                    } else {

                        submitDeposit()
                    }
                }

        } else if (view == binding.layoutUnpaidOrder.btnRecord || view == binding.layoutUnpaidBank.btnRecord) {

            openTransactionRecord()

        } else if (view == binding.layoutUnpaidOrder.btnCancel || view == binding.layoutUnpaidBank.btnCancel) {

            showDepositDialog()

        } else if (view == binding.btnTutorial) {

            startActivity(
                TutorialActivity.createIntent(
                    requireActivity(),
                    TutorialActivity.TutorialType.DEPOSIT
                )
            )
        } else if (view == binding.btnCustomerService) {
            // With no selected way, the button does nothing. The four fast card codes open
            // customer service with "1"; all other codes use "0".
            val selectedWayItem = depositTypeAdapter?.getSelectItem() ?: return
            val rechargeWayCode = selectedWayItem.code
            if (rechargeWayCode == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V2.value
                || rechargeWayCode == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V3.value
                || rechargeWayCode == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_WX.value
                || rechargeWayCode == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_ZFB.value
            ) {

                val intent = CustomServiceActivity.createIntent(requireContext(), "1")
                startActivity(intent)
            } else {

                startActivity(
                    CustomServiceActivity.createIntent(requireContext(), "0")
                )
            }
        } else if (view == binding.ivRecord || view == binding.tvRecord) {

            startActivity(
                MineProcessActivity.IntentFactory.createIntent(
                    requireContext(),
                    MineProcessActivity.MineProcessType.TRANSACTION_RECORD
                )
            )

        } else if (view == binding.tvProtocol) {

            // The h5 endpoint is parsed with OkHttp; a missing or unparsable endpoint makes the
            // tap do nothing, and a valid one gets protocol-rules appended as one path segment
            // before opening in WebViewH5Activity.
            sharedPreferencesManager
                .getOssData()
                ?.h5ClientEndpoint
                ?.toHttpUrlOrNull()
                ?.let { endpoint ->

                    val protocolUrl =
                        endpoint.newBuilder().addPathSegment("protocol-rules").build().toString()
                    val title = getString(ResourceIds2.protocol_rules_title)
                    val intent =
                        WebViewH5Activity.createIntent(requireContext(), protocolUrl, title)
                    startActivity(intent)
                }
        } else if (view == binding.tvChatApp) {

            val uri: Uri = Uri.parse("https://www.68chat.com")
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } else if (view == binding.guideMaskTop || view == binding.guideMaskBottom) {

        } else if (view == binding.guideStep1) {
            // Each guide step hides itself and shows the next; step 3 removes both masks and
            // itself, which ends the guide.
            binding.guideStep1.visibility = View.GONE
            binding.guideStep2.visibility = View.VISIBLE
        } else if (view == binding.guideStep2) {
            binding.guideStep2.visibility = View.GONE
            binding.guideStep3.visibility = View.VISIBLE
        } else if (view == binding.guideStep3) {
            binding.guideMaskTop.visibility = View.GONE
            binding.guideMaskBottom.visibility = View.GONE
            binding.guideStep3.visibility = View.GONE
        }
    }

    /**
     * Only setInputEnabled matters here: the input view's confirmability becomes the deposit
     * button's enabled state through onCanConfirmChanged. The Parcelable members write nothing.
     */
    private val confirmCallback: ConfirmCallback = object : ConfirmCallback {
        override fun describeContents(): Int {
            return 0
        }

        override fun setInputEnabled(enabled: Boolean) {
            setSubmitEnabled(enabled)
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
        }
    }

    /**
     * Listener of the V3 unpaid panel: operation and copy both open customer service with the
     * encrypted value, and the check action asks the server to verify the order.
     */
    private val digitalOperationListener =
        object : ViewWalletFastDepositMessageStateV3.OnOperationClickListener {
            override fun onOperation(encrypt: String) {
                startActivity(
                    CustomServiceActivity.createIntent(
                        requireContext(),
                        "1",
                        encrypt
                    )
                )
            }

            override fun onCopy(encrypt: String) {
                startActivity(
                    CustomServiceActivity.createIntent(
                        requireContext(),
                        "1",
                        encrypt
                    )
                )
            }

            override fun onFastCardCheck(orderNo: String, reviewStatus: Int) {
                loadingDialog.show(childFragmentManager, "")
                // Success reloads the way list silently with the amount kept, which re-renders the
                // panel for the new order state; a failure shows the mapped error message as a
                // toast.
                rechargeViewModel.fastCardV3PayCheck(orderNo)
                    .observe(viewLifecycleOwner) { resource ->
                        if (loadingDialog.isAdded) {
                            loadingDialog.dismiss()
                        }
                        when (resource.status) {
                            Resource.ResourceStatus.SUCCESS -> checkAndLoadWays(false, true)
                            else -> BetToastHelper.showToast(
                                requireContext(),
                                ToastMessages.ErrorCode.of(resource.message)
                            )
                        }
                    }
            }
        }

    /**
     * Goes through enterpriseLauncher so the customer service result can reload the ways or show a
     * recharge notification.
     */
    private val fastDepositV2Listener =
        object : ViewWalletFastDepositMessageStateV2.OnOperationClickListener {
            override fun onOperation(encrypt: String) {
                // Ignore repeated taps.
                if (ClickGuard.isFastClick()) {
                    return
                }
                enterpriseLauncher.launch(
                    CustomServiceActivity.createIntent(
                        requireContext(),
                        "1",
                        encrypt
                    )
                )
            }
        }

    private val unpaidListener = object : ViewWalletFastDepositMessageState.OnOperationClickListener {


        override fun onPrimaryAction() {

        }

        override fun onSecondaryAction() {

        }

        // Opens the fast deposit flow with the order id and the adapter's fast card mode id; the
        // result comes back through enterpriseLauncher.
        override fun onConfirmPaid(unpaidData: UniversalUnpaid) {

            enterpriseLauncher.launch(
                MineProcessActivity.IntentFactory.createIntent(
                    requireContext(),
                    MineProcessActivity.MineProcessType.FAST_DEPOSIT,
                    Bundle().apply {
                        putLong("KEY_ID", unpaidData.id)
                        putString("KEY_MODE_ID", depositTypeAdapter?.getFastCardModeId())
                    }
                )
            )
        }
    }

    /**
     * A selected way in maintenance shows a toast and stops; with no selected way, the fund dialog
     * opens directly.
     */
    private val manualListener = object : ViewWalletDepositManual.OnOperationClickListener {
        override fun onOperationClick() {


            depositTypeAdapter?.getSelectItem()?.let { item ->
                if (item.isModeMaintain()) {
                    BetToastHelper.showToast(
                        requireContext(),
                        ToastMessages.ErrorCode.of(
                            getString(ResourceIds2.deposit_mode_maintain)
                        )
                    )
                    return
                }
            }

            showFundDialog()
        }
    }

    private val otherOldListener =
        object : ViewWalletFastDepositMessageStateOtherOld.OnOperationClickListener {
            override fun onQrCodeClick(qrcode: String) {
                QrImageDialog(qrcode).show(childFragmentManager, "")
            }

            override fun onOperation(encrypt: String) {
                startActivity(
                    CustomServiceActivity.createIntent(
                        requireContext(),
                        "1",
                        encrypt
                    )
                )
            }

            override fun onCopy(encrypt: String) {
                startActivity(
                    CustomServiceActivity.createIntent(
                        requireContext(),
                        "1",
                        encrypt
                    )
                )
            }

            override fun onSaveClick() {

                // Above API level 32, the image is saved without a permission; on older levels,
                // WRITE_EXTERNAL_STORAGE must be granted first or is requested, and
                // storagePermissionLauncher2 saves after a grant.
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                    binding?.fastDepositStateOtherOld?.saveQrImage()
                } else if (PermissionUtils.isGranted(
                        requireContext(),
                        android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                ) {
                    binding?.fastDepositStateOtherOld?.saveQrImage()
                } else {
                    getStoragePermissionLauncher().launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }

            override fun onSubmitCheck(
                code: String,
                orderNo: String,
                reviewStatus: Int,
                checkType: Int?,
                checkValue: String?
            ) {

                // checkType 1 opens PayCheckDialog with checkValue, or an empty string when null;
                // any other type runs the same server check as the V3 panel.
                if (checkType == 1) {

                    val dialog = PayCheckDialog.newInstance(checkValue ?: "", orderNo)

                    dialog.show(childFragmentManager, "")
                } else {
                    loadingDialog.show(childFragmentManager, "")
                    rechargeViewModel.fastCardV3PayCheck(orderNo)
                        .observe(viewLifecycleOwner) { resource ->
                            if (loadingDialog.isAdded) {
                                loadingDialog.dismiss()
                            }
                            when (resource.status) {
                                Resource.ResourceStatus.SUCCESS -> checkAndLoadWays(false, true)
                                else -> BetToastHelper.showToast(
                                    requireContext(),
                                    ToastMessages.ErrorCode.of(resource.message)
                                )
                            }
                        }
                }

            }

        }

    /**
     * Same handling as otherOldListener for the Other panel, except that a QR tap shows
     * QrCodeDialog and the permission path uses storagePermissionLauncher.
     */
    private val otherListener = object : ViewWalletFastDepositMessageStateOther.OnOperationClickListener {
        override fun onQrCodeClick(qrcodeUrl: String) {
            QrCodeDialog(qrcodeUrl).show(childFragmentManager, "")
        }

        override fun onOperation(encrypt: String) {
            startActivity(
                CustomServiceActivity.createIntent(
                    requireContext(),
                    "1",
                    encrypt
                )
            )
        }

        override fun onCopy(encrypt: String) {
            startActivity(
                CustomServiceActivity.createIntent(
                    requireContext(),
                    "1",
                    encrypt
                )
            )
        }

        override fun onSaveClick() {

            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                binding?.fastDepositStateOther?.saveQrImage()
            } else if (PermissionUtils.isGranted(
                    requireContext(),
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            ) {
                binding?.fastDepositStateOther?.saveQrImage()
            } else {
                // getStorageLauncher returns storagePermissionLauncher, whose grant callback saves
                // the Other panel's image.
                getStorageLauncher().launch(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
        }

        override fun onSubmitCheck(
            orderNo: String,
            reviewStatus: Int,
            checkType: Int?,
            checkValue: String?,
            accountType: Int
        ) {

            if (checkType == 1) {

                val dialog = PayCheckDialog.newInstance(checkValue ?: "", orderNo)

                dialog.show(childFragmentManager, "")
            } else {
                loadingDialog.show(childFragmentManager, "")
                rechargeViewModel.fastCardV3PayCheck(orderNo)
                    .observe(viewLifecycleOwner) { resource ->
                        if (loadingDialog.isAdded) {
                            loadingDialog.dismiss()
                        }
                        when (resource.status) {
                            Resource.ResourceStatus.SUCCESS -> checkAndLoadWays(false, true)
                            else -> BetToastHelper.showToast(
                                requireContext(),
                                ToastMessages.ErrorCode.of(resource.message)
                            )
                        }
                    }
            }

        }

    }

    /**
     * The event's content is not read; the unpaid order is re-queried only when the selected way
     * already has one, so ways without an order are not reloaded.
     */
    private fun onEnterpriseRechargeChanged(stateChanged: EnterPriseRechargeStateChanged) {
        val selectedWayItem = depositTypeAdapter?.getSelectItem()
        val selectedDigitItem = digitChannelAdapter?.getSelectItem()
        if (selectedWayItem != null && selectedWayItem.unpaid != null) {
            rechargeViewModel.getUniversalUnpaid(selectedWayItem.payId)
                .observe(viewLifecycleOwner, WayItemUnpaidObserver(selectedWayItem, selectedDigitItem))
        }
    }

    /**
     * Launchers are registered as fields during construction, because the Activity Result API
     * requires registration before the fragment is started. This one saves the Other panel's QR
     * image after a grant.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                binding?.fastDepositStateOther?.saveQrImage()
            }
        }

    /**
     * Reached through getStoragePermissionLauncher; saves the OtherOld panel's QR image after a
     * grant, and a denial does nothing.
     */
    private val storagePermissionLauncher2 =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) {
                binding?.fastDepositStateOtherOld?.saveQrImage()
            }
        }

    /**
     * Only RESULT_OK is handled: KEY_REFRESH_WAY reloads the ways with the loading dialog, and a
     * KEY_RECHARGE_NOTIFY extra of type EnterPriseNotify is shown in EnterpriseNotifyDialog.
     */
    private val enterpriseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            if (result.data?.getBooleanExtra("KEY_REFRESH_WAY", false) == true) {
                checkAndLoadWays()
            }

            val notify = result.data?.getSerializableExtra("KEY_RECHARGE_NOTIFY")
            if (notify is EnterPriseNotify) {
                EnterpriseNotifyDialog(notify).show(childFragmentManager, "")
            }
        }
    }
    /**
     * Runs for any result code: the input is cleared, the cards are refreshed and the ways are
     * reloaded silently with the amount kept.
     */
    private val serviceLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        binding?.depositInput?.clearInputFields()
        refreshBankCards()
        checkAndLoadWays(false, true)
    }

    private val mineProcessLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {

            if (result.data?.getBooleanExtra("KEY_REFRESH_WAY", false) == true) {

                // post queues the reload on the view's message queue, so it runs after the current
                // result handling returns; with no view, nothing is posted.
                binding?.root?.post {
                    checkAndLoadWays()
                }
            }

            // A finish request closes the whole hosting activity, not only this fragment.
            if (result.data?.getBooleanExtra("KEY_FINISH_DEPOSIT_ACTIVITY", false) == true) {
                requireActivity().finish()
            }
        }
    }

    /**
     * The notification itself is ignored; any event reloads the ways with the loading dialog and
     * the amount kept.
     */
    private fun onEnterpriseNotify(enterPriseNotify: EnterPriseNotify?) {
        checkAndLoadWays(true, true)
    }

    /**
     * Returning true reports the back press as handled after finishing the activity.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    fun updateBalance(newBalance: UserBalance) {
        binding?.balanceView?.setBalance(BetToastHelper.formatBalance(newBalance.balance))
    }

    /**
     * Every load path ends here, so the loading dialog is dismissed first. A null or empty list
     * shows the empty view and leaves the adapter's old items. Otherwise the items are copied into
     * a new list, the previously selected way is reselected if the adapter still reports one, else
     * index 0. onLoaded runs only if the selected code equals selectedCode:
     * checkAndLoadWays(false, true, "A", r) runs r only when "A" is selected after the load.
     */
    fun loadWayList(
        payMethodList: ArrayList<UniversalRechargeWayItem>?,
        keepAmount: Boolean = false,
        selectedCode: String? = null,
        onLoaded: Runnable? = null
    ) {
        if (loadingDialog.isAdded) {
            loadingDialog.dismiss()
        }

        if (payMethodList.isNullOrEmpty()) {
            binding?.emptyView?.visibility = View.VISIBLE

        } else {
            binding?.emptyView?.visibility = View.GONE
            mRechargeWayItemList = UniversalRechargeWayItemList()
            payMethodList.forEach { payMethod ->
                mRechargeWayItemList.add(payMethod)
            }
            depositTypeAdapter?.updateData(mRechargeWayItemList)

            // selectItem triggers depositTypeClickListener with keepAmount, so reloading also
            // re-renders the panels for the chosen way.
            depositTypeAdapter?.getSelectItem()?.let { selectedPayMethod ->

                depositTypeAdapter?.selectItem(selectedPayMethod, keepAmount)
            } ?: run {
                depositTypeAdapter?.selectItem(0, keepAmount)
            }
            if (depositTypeAdapter
                    ?.getSelectItem()
                    ?.code == selectedCode
                && onLoaded != null
            ) {

                onLoaded.run()
            }
        }
    }

    /**
     * Each bank card and QR list is passed for both of the dialog's paired list parameters, and
     * the dialog is shown on the parent fragment manager, unlike the other dialogs here.
     */
    fun onInputChooserResult(
        bankCardList: ArrayList<BankCardInfo>,
        bankCardQrcodeList: ArrayList<QrCodeInfo>,
        pixInfoListInAccount: ArrayList<PixInfo>,
        pixInfoListAvailable: ArrayList<PixInfo>,
        selectedPair: Pair<Int, Long>?,
    ) {
        SelectAccountDialog(
            bankCardList,
            bankCardList,
            bankCardQrcodeList,
            bankCardQrcodeList,
            pixInfoListInAccount,
            pixInfoListAvailable,
            chooserListener,
            selectedPair
        ).show(parentFragmentManager, "")
    }

    fun setSubmitEnabled(isEnabled: Boolean) {
        binding?.btnDeposit?.isEnabled = isEnabled
    }

    /**
     * Only a success with data shows AccountInfoDialog; failures and empty results show nothing.
     */
    fun showFundDialog() {
        rechargeViewModel.getManualFundData().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    resource.data?.let { info ->
                        AccountInfoDialog(info).show(childFragmentManager, "")
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The unpaid digital order is passed as a Parcelable under KEY_UNPAID_DIGITAL; the result is
     * handled by mineProcessLauncher.
     */
    fun openDigitalDeposit(unpaid: UniversalDigitalUnpaid) {

        mineProcessLauncher.launch(
            MineProcessActivity.IntentFactory.createIntent(
                requireContext(),
                MineProcessActivity.MineProcessType.DIGITAL_DEPOSIT,
                Bundle().apply {
                    putParcelable("KEY_UNPAID_DIGITAL", unpaid)
                }

            )
        )
    }

    /**
     * Applies an unpaid-order query result to the way it was made for. It returns if another way
     * was selected meanwhile, and also when there was no order before and none now. Otherwise it
     * clears the stored order, stores the new one on success, shows the detail dialog for
     * TYPE_FAST_CARD_V2, and re-renders panels and input without keeping the amount.
     */
    inner class WayItemUnpaidObserver(
        private val wayItem: UniversalRechargeWayItem,
        private val digitItem: UniversalDigitGroupItem?
    ) : Observer<Resource<UniversalUnpaid?>> {

        override fun onChanged(value: Resource<UniversalUnpaid?>) {

            val wayItemCode = wayItem.code
            val selectedWayCode = depositTypeAdapter?.getSelectItem()?.code
            if (wayItemCode != selectedWayCode) {
                return
            }

            // Example: a way without an order and a null result returns with no redraw; a way that
            // had an order and gets null has the order cleared and the plain input shown again.
            if (wayItem.unpaid == null && value.data == null) {
                return
            }
            // Cleared before the status check, so a failed query also drops the stored order and
            // the input is shown.
            wayItem.unpaid = null
            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    if (value.data != null) {

                        val selectedCode = depositTypeAdapter?.getSelectItem()?.code
                        if (wayItem.code == selectedCode) {
                            wayItem.unpaid = value.data
                            if (wayItem.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V2.value) {

                                value.data?.let { showUnpaidDetail(it) }
                            }
                        }
                    }
                }
                else -> {

                    BetToastHelper.showToast(
                        requireContext(),
                        ToastMessages.ErrorCode.of(value.message)
                    )
                }
            }

            updatePanelVisibility(wayItem)
            // keepAmount is false here, so the amount is not carried over from before the redraw.
            showDepositInput(wayItem, digitItem, false)
        }
    }

    /**
     * Handles the result of pay. A recommendation with an id dismisses the loading dialog and
     * offers the recommended way instead. Otherwise the returned order is stored on the way,
     * uiType 0 opens its location with ACTION_VIEW and only prints a failure, and the input and
     * panels are switched to the new order.
     */
    inner class UnpaidRechargeObserver(
        private val wayItem: UniversalRechargeWayItem
    ) : Observer<Resource<UniversalUnpaid?>> {

        override fun onChanged(value: Resource<UniversalUnpaid?>) {

            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    if (value.data != null) {

                        value.data?.let { unpaid ->

                            if (unpaid.isRecommend && unpaid.recommendId != null) {
                                loadingDialog.dismiss()
                                RechargeWayDialog(
                                    wayItem,
                                    unpaid.recommendAmount?.get(0) ?: 0.0,
                                    unpaid.recommendId,
                                    recommendListener
                                ).show(childFragmentManager, "")
                                // Returning here skips the final dismissal check, which is why the
                                // dialog is dismissed just above.
                                return
                            } else {

                                val item = digitChannelAdapter?.getSelectItem()
                                wayItem.unpaid = unpaid

                                if (unpaid.uiType == 0) {
                                    if (!unpaid.location.isNullOrEmpty()) {
                                        try {
                                            startActivity(
                                                Intent(
                                                    Intent.ACTION_VIEW,
                                                    Uri.parse(unpaid.location)
                                                )
                                            )
                                        } catch (e: Exception) {
                                            e.printStackTrace()
                                        }
                                    }
                                }

                                // The input receives the way and the currently selected channel
                                // before the panels are redrawn around the stored order.
                                depositController?.selectRechargeWay(wayItem, item)
                                updatePanelVisibility(wayItem)
                                if (wayItem.code == UniversalRechargeWayItem.Code.TYPE_FAST_CARD_V3.value) {
                                }
                            }
                        }
                    }
                }
                else -> {

                    BetToastHelper.showToast(
                        requireContext(),
                        ToastMessages.ErrorCode.of(value.message)
                    )
                }
            }

            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Handles a digital recharge: a success with data queries the unpaid digital order for modeId,
     * and any emission of that query reloads the ways with the loading dialog. The loading dialog
     * is dismissed here in all cases, before the follow-up query completes.
     */
    inner class DigitalRechargeObserver(
        private val modeId: String
    ) : Observer<Resource<DigitalRechargeResponse?>> {

        override fun onChanged(value: Resource<DigitalRechargeResponse?>) {
            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    if (value.data != null) {

                        rechargeViewModel.getUniversalUnpaidDigital(modeId)
                            .observe(viewLifecycleOwner) {
                                checkAndLoadWays()
                            }
                    }
                }
                else -> {

                    BetToastHelper.showToast(
                        requireContext(),
                        ToastMessages.ErrorCode.of(value.message)
                    )
                }
            }
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Same flow as DigitalRechargeObserver for enterprise recharges of new currencyType 2 ways,
     * keyed by payId.
     */
    inner class RechargeUnpaidObserver(
        private val payId: String
    ) : Observer<Resource<UniversalUnpaid?>> {

        override fun onChanged(value: Resource<UniversalUnpaid?>) {
            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    if (value.data != null) {

                        rechargeViewModel.getUniversalUnpaidDigital(payId)
                            .observe(viewLifecycleOwner) {
                                checkAndLoadWays()
                            }
                    }
                }
                else -> {
                    BetToastHelper.showToast(
                        requireContext(),
                        ToastMessages.ErrorCode.of(value.message)
                    )
                }
            }
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
        }
    }

    /**
     * Confirming pays the recommended amount; cancelling or dismissing pays the entered amount.
     * All three pass the recommendation id to the recharge request.
     */
    private val recommendListener = object : RechargeWayDialog.RechargeWayListener {

        override fun onConfirmClick(
            wayItem: UniversalRechargeWayItem,
            recommendAmount: Double,
            recommendId: String
        ) {
            pay(UnpaidRechargeObserver(wayItem), recommendAmount, 2, recommendId)
        }

        override fun onCancelClick(wayItem: UniversalRechargeWayItem, recommendId: String) {
            pay(UnpaidRechargeObserver(wayItem), null, 1, recommendId)
        }

        override fun onDismissWithoutClick(wayItem: UniversalRechargeWayItem, recommendId: String) {
            // The dismissal call runs inside lifecycleScope, so it is cancelled with the
            // fragment's lifecycle.
            lifecycleScope.launch {
                pay(UnpaidRechargeObserver(wayItem), null, 1, recommendId)
            }
        }
    }

    /**
     * Sends an enterprise recharge for the selected way. It returns silently without a way, a
     * detail or a passing validate. amount overrides the entered amount when non-null;
     * accountBankId fills both inviteCode and accountId; the protocol comes from the selected
     * channel; a missing token is sent as an empty string.
     */
    fun pay(
        rechargeObserver: Observer<Resource<UniversalUnpaid?>>,
        amount: Double?,
        recommendType: Int?,
        recommendId: String?
    ) {
        val selectedWayItem = depositTypeAdapter?.getSelectItem() ?: return
        val depositDetail = depositController?.getDepositDetail() ?: return

        // Validation runs before the loading dialog is shown, so a rejected input never leaves the
        // dialog on screen.
        if (depositController?.validate() == false) {
            return
        }
        if (!loadingDialog.isAdded) {
            loadingDialog.show(childFragmentManager, "")
        }

        rechargeViewModel.enterpriseRecharge(
            amount = amount ?: depositDetail.amount.toDouble(),
            userName = depositDetail.name,
            remitType = selectedWayItem.payId,
            inviteCode = depositDetail.accountBankId,
            protocol = digitChannelAdapter?.getSelectItem()?.protocol,
            recommendId = recommendId,
            type = depositDetail.type,
            accountId = depositDetail.accountBankId,
            token = AppState.getInstance()
                .token.orEmpty()
        ).observe(viewLifecycleOwner, rechargeObserver)
    }

    /**
     * Carries the reload options into loadWayList; a failed request calls loadWayList(null), which
     * shows the empty view and drops onLoaded.
     */
    inner class WayListObserver(
        val keepAmount: Boolean,
        val selectedCode: String?,
        val onLoaded: Runnable?
    ) : Observer<Resource<UniversalRechargeWayItemList?>> {

        override fun onChanged(value: Resource<UniversalRechargeWayItemList?>) {
            when (value.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    loadWayList(value.data, keepAmount, selectedCode, onLoaded)
                }
                else -> loadWayList(null)
            }
        }
    }

    /**
     * Returns the launcher whose grant callback saves the Other panel's QR image.
     */
    fun getStorageLauncher(): ActivityResultLauncher<String> = storagePermissionLauncher

    /**
     * Returns the launcher whose grant callback saves the OtherOld panel's QR image.
     */
    fun getStoragePermissionLauncher(): ActivityResultLauncher<String> {
        return storagePermissionLauncher2
    }

    fun getItemSpacing(): Int = resources.getDimensionPixelSize(DimenRes.deposit_type_spacing)

    /**
     * Converts 8.3 dp to pixels and truncates with toInt, giving the outer margin of the way grid.
     */
    fun getDefaultMargin(): Int {
        return BetToastHelper.dpToPx(requireContext(), 8.3f).toInt()
    }

    /**
     * The confirm-side button, labelled with cancel_order_keep, takes no action here; the
     * cancel-side button, labelled with cancel_order_confirm, cancels the order.
     */
    private fun showDepositDialog() {


        ConfirmDialog()
            .setTitle(ResourceIds2.cancel_order_title)
            .setMessage(ResourceIds2.cancel_order_message)
            .setConfirmButton(
                object : ConfirmDialog.ConfirmListener {
                    override fun onConfirmClick() {

                    }
                },
                ResourceIds2.cancel_order_keep
            )
            .setCancelButton(
                object : ConfirmDialog.CancelListener {
                    override fun onCancelClick() {

                        cancelUnpaidOrder()
                    }
                },
                ResourceIds2.cancel_order_confirm
            )
            .show(childFragmentManager, "")

    }

    /**
     * Uses the order stored on the selected way; without one, nothing is sent. Success reloads the
     * ways silently without keeping the amount, so the input starts empty.
     */
    private fun cancelUnpaidOrder() {
        depositTypeAdapter?.getSelectItem()?.unpaid?.let { unpaid ->
            rechargeViewModel.universalUndoOrder(unpaid.id)
                .observe(viewLifecycleOwner) { resource ->
                    when (resource.status) {
                        Resource.ResourceStatus.SUCCESS -> {

                            checkAndLoadWays(false, false)
                        }
                        else -> {
                            BetToastHelper.showToast(
                                requireContext(),
                                ToastMessages.ErrorCode.of(resource.message)
                            )
                        }
                    }
                }
        }
    }

    /**
     * Submits in this order: a selected way is required; an empty amount on a REAL_NAME way resets
     * the input and stops; a way in maintenance shows a toast; detail and validation must pass.
     * currencyType 2 ways use digitalRecharge, or enterpriseRecharge when isNew; all others go
     * through pay.
     */
    private fun submitDeposit() {

        val selectedWayItem = depositTypeAdapter?.getSelectItem() ?: return

        val selectedWayCode = selectedWayItem.code

        if (depositController?.isAmountEntered() == false &&
            selectedWayItem.isRequireName(selectedWayCode) == UniversalRechargeWayItem.RequireNameType.REAL_NAME) {

            depositController?.reset()
            return
        }

        if (selectedWayItem.isModeMaintain()) {
            BetToastHelper.showToast(
                requireContext(),
                ToastMessages.ErrorCode.of(
                    getString(ResourceIds2.deposit_mode_maintain)
                )
            )
            return
        }

        val depositDetail = depositController?.getDepositDetail() ?: return

        if (depositController?.validate() == false) {
            return
        }
        if (selectedWayItem.currencyType == 2 && !selectedWayItem.isNew) {

            // Shown without an isAdded check; DigitalRechargeObserver dismisses it when the result
            // arrives.
            loadingDialog.show(childFragmentManager, "")

            rechargeViewModel.digitalRecharge(
                depositDetail.amount.toDouble(),
                selectedWayItem.payId,
                selectedWayItem.channelId
            ).observe(viewLifecycleOwner, DigitalRechargeObserver(selectedWayItem.payId))
        } else if (selectedWayItem.currencyType == 2 && selectedWayItem.isNew) {

            loadingDialog.show(childFragmentManager, "")

            // New digital ways send no invite code and no recommendation, and the result goes to
            // RechargeUnpaidObserver.
            rechargeViewModel.enterpriseRecharge(
                amount = depositDetail.amount.toDouble(),
                userName = depositDetail.name,
                remitType = selectedWayItem.payId,
                inviteCode = null,
                protocol = digitChannelAdapter?.getSelectItem()?.protocol,
                recommendId = null,
                type = depositDetail.type,
                accountId = depositDetail.accountBankId,
                token = AppState.getInstance()
                    .token.orEmpty()
            ).observe(
                viewLifecycleOwner, RechargeUnpaidObserver(selectedWayItem.payId)
            )
        } else {
            // No amount override and no recommendation: the entered amount is sent and
            // UnpaidRechargeObserver handles the result.
            pay(UnpaidRechargeObserver(selectedWayItem), null, null, null)
        }
    }

    /**
     * Reloads the way list in two requests and passes the options to WayListObserver. Every
     * outcome ends in loadWayList, which also dismisses the loading dialog shown here.
     */
    fun checkAndLoadWays(
        showLoading: Boolean = true,
        keepAmount: Boolean = false,
        selectedCode: String? = null,
        onLoaded: Runnable? = null
    ) {
        // showLoading false is used by background refreshes; isAdded guards against showing the
        // shared dialog twice.
        if (showLoading && !loadingDialog.isAdded) {
            loadingDialog.show(childFragmentManager, "")
        }
        // The way list is only requested after the service reports "OK".
        rechargeViewModel.checkRechargeWay()
            .observe(viewLifecycleOwner) { resource ->
                when (resource.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        if (resource.data == "OK") {
                            rechargeViewModel.getUniversalRechargeWay()
                                .observe(viewLifecycleOwner, WayListObserver(keepAmount, selectedCode, onLoaded))
                        } else {
                            // Any answer other than "OK", or a failed check, is treated as an
                            // empty list and shows the empty view.
                            loadWayList(null)
                        }
                    }
                    else -> loadWayList(null)
                }
            }
    }

    /**
     * Opens the same transaction record screen as the record icon in the header.
     */
    fun openTransactionRecord(){
        startActivity(
            MineProcessActivity.IntentFactory.createIntent(
                requireContext(),
                MineProcessActivity.MineProcessType.TRANSACTION_RECORD
            )
        )
    }

    /**
     * The String? cast selects the TypefaceSpan constructor taking a family name, passed as null
     * here; both overrides then apply the given Typeface so measured width and drawn text use the
     * same font.
     */
    class CustomTypefaceSpan(
        private val typeface: Typeface
    ) : TypefaceSpan(null as String?) {

        override fun updateDrawState(ds: TextPaint) {
            applyTypeface(ds, typeface)
        }

        override fun updateMeasureState(paint: TextPaint) {
            applyTypeface(paint, typeface)
        }

        companion object {

            private fun applyTypeface(paint: Paint, typeface: Typeface) {
                paint.typeface = typeface
            }
        }

    }

    /**
     * Prefixes the user's coin sign, or nothing when user info or coin type is missing, and spans
     * the whole text with the amount typeface. Example: sign "$" and formattedAmount "12.50" give
     * "$12.50" with the span covering indexes 0 to 6.
     */
    fun buildAmountText(formattedAmount: String): SpannableStringBuilder {
        val ssb = SpannableStringBuilder()
        val tc = sharedPreferencesManager.getUserInfo()?.coinType?.sign.orEmpty()

        ssb.append(tc)
        ssb.append(formattedAmount)
        ssb.setSpan(
            CustomTypefaceSpan(FontProvider.getAmountTypeface()),
            0,
            ssb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return ssb
    }

    /**
     * Any non-null cached list, even an empty one, is used and ends the call; the network load
     * runs only when no cache exists.
     */
    fun refreshBankCards() {
        sharedPreferencesManager.getBankCards()?.let { bankCards ->

            binding?.depositInput?.setBankCards(bankCards)
            return
        }
        loadBankCards()
    }

    /**
     * Observed with the activity as owner, so this observer lives as long as the activity; the
     * binding safe call skips the update once the view is gone.
     */
    fun loadBankCards() {
        bankViewModel.getBankCards()
            .observe(requireActivity()) { resource ->
                when (resource.status) {
                    Resource.ResourceStatus.SUCCESS -> {
                        resource.data?.let { bankCards ->
                            binding?.depositInput?.setBankCards(bankCards)
                        }
                    }
                    else -> {
                    }
                }
            }
    }

    override fun onPause() {
        super.onPause()
        // Marks that the unpaid order should be re-queried on the next onResume.
        pendingRefresh = true
    }

    companion object {

        /**
         * Null arguments become an empty Bundle, so arguments is never null here and the argument
         * lookups in onViewCreated return null instead.
         */
        fun newInstance(args: Bundle?): DepositFragment {
            return DepositFragment().apply {
                arguments = args ?: Bundle()
            }
        }
    }
}
