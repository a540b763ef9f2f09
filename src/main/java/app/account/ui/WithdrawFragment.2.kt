/*
 * Runs a withdrawal screen. It takes the available withdraw ways from its arguments and lets the
 * user pick a way, a payout target and an amount, then submits the withdrawal through
 * TransactionViewModel. Ways with currencyType 1 pay out to a bank card, QR code or pix account,
 * tracked in selectedAccount as an (account kind, id) pair. Ways with currencyType 2 pay out to a
 * wallet address, tracked in selectedWalletAddressId. Selecting a way resets the amount and
 * account and reloads accounts or addresses; updateSupportAmounts and updateConfirmButton then
 * recompute limits, presets and button state. Confirm reloads the ways before validating and
 * submitting, and one shared loading dialog stays up until a result path dismisses it.
 */
package app.account.ui

import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.MetricAffectingSpan
import android.view.View
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.core.BetToastHelper
import app.core.ClickGuard
import app.core.FontProvider
import app.core.GridSpacingDecoration
import app.core.Resource
import app.core.SharedPreferencesManager
import app.core.ToastMessages
import app.databinding.WithdrawBinding
import app.dialog.ConfirmDialog
import app.dialog.SelectAccountDialog
import app.dialog.WaitingDialogFragment
import app.dialog.WalletAddressDialog
import app.res.ColorRes
import app.res.DimenRes
import app.res.DrawableIds
import app.res.ResourceIds2
import com.yh.dbj.CustomServiceActivity
import com.yh.dbj.MineProcessActivity
import com.yh.dbj.TutorialActivity
import com.yh.dbj.WalletProcessActivity
import com.yh.dbj.adapter.AmountAdapter
import com.yh.dbj.adapter.WalletDigitChannelAdapter
import com.yh.dbj.adapter.WalletWithdrawTypeAdapter
import com.yh.dbj.base.BaseActivity
import com.yh.dbj.bean.response.Bank
import com.yh.dbj.bean.response.BankCardInfo
import com.yh.dbj.bean.response.BankCards
import com.yh.dbj.bean.response.PixInfo
import com.yh.dbj.bean.response.QrCodeInfo
import com.yh.dbj.bean.response.UniversalDigitGroupItem
import com.yh.dbj.bean.response.UniversalWithdrawWayItem
import com.yh.dbj.bean.response.UniversalWithdrawWayItemList
import com.yh.dbj.bean.response.UserBalance
import com.yh.dbj.bean.response.WalletAddresses
import com.yh.dbj.bean.response.WithdrawalUnpaid
import com.yh.dbj.view.BalanceView
import com.yh.dbj.view.CustomToolBar
import com.yh.dbj.sport.viewmodel.AccountViewModel
import com.yh.dbj.sport.viewmodel.BankViewModel
import com.yh.dbj.sport.viewmodel.DigitalCurrencyWalletAddressViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModel
import com.yh.dbj.sport.viewmodel.GlobalViewModelFactory
import com.yh.dbj.sport.viewmodel.TransactionViewModel
import java.math.BigDecimal
import java.math.RoundingMode
import java.util.regex.Pattern
import javax.inject.Inject

/**
 * 提现页面 Fragment
 */
class WithdrawFragment : InjectedFragmentC<WithdrawBinding>(WithdrawBinding::inflate) {

    /**
     * Read through getPreferenceManager for the cached bank cards and wallet addresses. As a
     * lateinit property it must be injected before onViewCreated runs; reading it uninitialized
     * throws.
     */
    @Inject
    lateinit var sharedPreferencesManager: SharedPreferencesManager
    /**
     * Created in initViewModel. Its user balance LiveData is where balanceObserver posts fresh
     * balances, and observeUserBalance renders whatever lands there, so balance display goes
     * through this shared holder.
     */
    private var viewModel: GlobalViewModel? = null
    private var paymentSelectorDialog: SelectAccountDialog? = null
    /**
     * The first value is the account kind: 0 for a bank card (showBankCard), the QR code's own
     * type 1 or 2 (selectQrCode), or 3 for pix (selectPixAccount). The second value is that
     * account's id. Null means no account is chosen, which makes confirm on a currencyType 1 way
     * open the add-bank-card dialog instead of submitting.
     */
    private var selectedAccount: Pair<Int, Long>? = null
    /**
     * Assigned in setupRecyclerViews, which onViewCreated calls before setWithdrawWays; touching
     * it earlier throws. Its selectItem is the currently chosen withdraw way that almost every
     * method reads.
     */
    private lateinit var walletWithdrawTypeAdapter: WalletWithdrawTypeAdapter
    /**
     * Its selected item supplies the walletType and protocol used to filter wallet addresses, to
     * pick the wallet type for a new address, and to send the protocol with a digital withdrawal.
     */
    private var digitChannelAdapter: WalletDigitChannelAdapter? = null
    /**
     * selectAmount is the chosen preset amount, or null when none is selected. updateConfirmButton
     * and the amount watcher compare against it.
     */
    private var amountAdapter: AmountAdapter? = null
    /**
     * Id of the chosen wallet address for currencyType 2 ways, or null. updateConfirmButton and
     * submitDigitalWithdraw both require it, and validateAmount looks it up again in the cached
     * addresses to check it is still enabled.
     */
    private var selectedWalletAddressId: Long? = null
    /**
     * Kept so showWalletAddressDialog can skip creating a second dialog while this one is still
     * added.
     */
    private var walletAddressDialog: WalletAddressDialog? = null
    /**
     * Holds the list most recently passed to setWithdrawWays, either from the arguments or from a
     * successful reload.
     */
    private var withdrawWayList: UniversalWithdrawWayItemList? = null

    /**
     * The viewModels() delegate scopes each of these view models to this fragment, so they are
     * created lazily on first use and shared across its calls.
     */
    private val transactionViewModel: TransactionViewModel by viewModels()
    private val bankViewModel: BankViewModel by viewModels()
    private val digitalCurrencyWalletAddressViewModel: DigitalCurrencyWalletAddressViewModel by viewModels()
    private val accountViewModel: AccountViewModel by viewModels()

    /**
     * Full account lists as returned by the cache or the server. updateBankCards replaces them on
     * every load. They decide whether the selector opens at all and are shown as the complete list
     * inside SelectAccountDialog.
     */
    private var bankCards: ArrayList<BankCardInfo> = ArrayList()
    /**
     * The subset of accounts usable with the selected way. selectDefaultPaymentInfo picks its
     * default from these lists.
     */
    private var filteredBankCards: ArrayList<BankCardInfo> = ArrayList()
    private var qrCodes: ArrayList<QrCodeInfo> = ArrayList()
    private var filteredQrCodes: ArrayList<QrCodeInfo> = ArrayList()
    /**
     * Replaced from the loaded cards in updateBankCards. filteredPixInfos is instead taken from
     * the selected way's pixInfo list in refreshPaymentMethods.
     */
    private var pixInfos: ArrayList<PixInfo> = ArrayList()
    private var filteredPixInfos: ArrayList<PixInfo> = ArrayList()

    /**
     * One instance is reused for every request. Callers check isAdded before showing or dismissing
     * it, so a second show while it is up is avoided.
     */
    private var loadingDialog = WaitingDialogFragment()

    /**
     * The action button has no handler; back goes through onBackPressed, which finishes the host
     * activity.
     */
    private val toolbarListener = object : CustomToolBar.ToolbarListener {
        override fun onActionClick() {
        }

        override fun onBackClick() {
            onBackPressed()
        }
    }

    /**
     * A single listener for all plain clicks. handleClick tells the views apart by identity.
     */
    private val clickListener = View.OnClickListener { view -> handleClick(view) }

    /**
     * Callbacks from SelectAccountDialog; null selections are ignored. Adding an account goes
     * through walletProcessLauncher, so the withdraw ways and payment accounts reload when that
     * screen returns.
     */
    private val bankSelectListener = object : SelectAccountDialog.SelectAccountListener {
        override fun onAddAccount() {
            walletProcessLauncher.launch(
                MineProcessActivity.createIntent(
                    requireContext(),
                    MineProcessActivity.MineProcessType.BANK_ACCOUNT
                )
            )
        }

        override fun onPixSelected(info: PixInfo?) {
            if (info == null) return
            selectPixAccount(info)
        }

        override fun onQrCodeSelected(info: QrCodeInfo?) {
            if (info == null) return
            selectQrCode(info)
        }

        override fun onBankCardSelected(info: BankCardInfo?) {
            if (info == null) return
            showBankCard(info)
        }
    }

    /**
     * Keeps the button state, the preset selection and the digital amount preview in step with
     * what is typed.
     */
    private val amountWatcher = object : TextWatcher {
        override fun afterTextChanged(editable: Editable?) {
            // Re-evaluated after every edit because the button depends on the input length.
            updateConfirmButton()
        }

        override fun beforeTextChanged(sequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // compareTo ignores scale, so typing "100" against a 100.0 preset keeps the preset
        // selected, while "1000" clears it. With no preset the comparison is against 0.
        override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
            val amount = binding?.amountInput?.getAmount()
            // A typed amount that differs from the chosen preset drops the preset selection
            if (amount == null || amount.compareTo(BigDecimal(amountAdapter?.selectAmount ?: 0.0)) != 0) {
                amountAdapter?.removeSelect()
            }
            // Recomputed on every keystroke so the converted digital amount follows the input.
            updateDigitAmount()
        }
    }

    /**
     * Shared by loadAccountBalance and reloadAccountDetail. On success it forwards the balance
     * into GlobalViewModel instead of drawing it, and observeUserBalance renders from there. Every
     * status other than SUCCESS shows the resource message as an error toast. The spinner is
     * stopped for every status.
     */
    private val balanceObserver = Observer<Resource<UserBalance>> { resource ->
        binding?.balanceView?.stopRefreshing()
        when (resource.status) {
            Resource.ResourceStatus.SUCCESS -> {
                val balance = resource.data
                if (balance != null) {
                    viewModel?.getUserBalance()?.postValue(balance)
                }
            }

            else -> {
                BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
            }
        }
    }

    /**
     * Runs for any result code. The ways are reloaded first and refreshPaymentMethods runs only
     * after they arrive, so account filtering uses the updated way list.
     */
    private val walletProcessLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        loadWithdrawWays(Runnable { refreshPaymentMethods() })
    }

    /**
     * currencyType 1 switches to the way at once. currencyType 2 first fetches wallet addresses in
     * queryWithdrawChannel and switches only if that succeeds. Other values are ignored.
     */
    private val withdrawTypeClickListener = object : WalletWithdrawTypeAdapter.OnTypeClickListener {
        override fun onTypeClick(universalWithdrawWayItem: UniversalWithdrawWayItem) {
            when (universalWithdrawWayItem.currencyType) {
                1 -> selectWithdrawType(universalWithdrawWayItem)
                2 -> queryWithdrawChannel(universalWithdrawWayItem)
            }
        }
    }

    /**
     * Writes the preset into the input and updates the button explicitly, without waiting for the
     * text watcher.
     */
    private val amountClickListener = object : AmountAdapter.OnAmountClickListener {
        override fun onAmountClick(amount: Double) {
            binding?.amountInput?.setAmount(BigDecimal(amount))
            updateConfirmButton()
        }
    }

    /**
     * If the returned intent carries KEY_FINISH_MINE_ACTIVITY set to true, the whole host activity
     * closes; otherwise the balance and ways reload. The work is posted to the view, and when the
     * view is already gone view is null and nothing runs.
     */
    private val fastWithdrawLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        val finishActivity = result.data?.getBooleanExtra("KEY_FINISH_MINE_ACTIVITY", false) ?: false
        view?.post {
            if (finishActivity) {
                requireActivity().finish()
            } else {
                loadAccountBalance()
                loadWithdrawWays()
            }
        }
    }

    /**
     * Used by WalletAddressDialog. Adding an address goes through digitalWalletLauncher so the
     * address list is refreshed on return.
     */
    private val walletAddressSelectListener = object : WalletAddressDialog.OnWalletAddressClickListener {
        override fun onAddClick() {
            digitalWalletLauncher.launch(
                MineProcessActivity.createIntent(
                    requireContext(),
                    MineProcessActivity.MineProcessType.MY_DIGITAL_WALLET_ADDRESS
                )
            )
        }

        override fun onAddressSelected(walletAddressInfo: WalletAddresses.WalletAddressInfo) {
            showWalletAddress(walletAddressInfo)
        }
    }

    /**
     * Runs for any result code. refreshPaymentMethods reads the wallet addresses from the
     * preference manager again and picks the default.
     */
    private val digitalWalletLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        refreshPaymentMethods()
    }

    /**
     * Hides the address views and shows the channel tip. A channel with walletType 2 and a
     * non-empty hint shows the hint as HTML instead of the tip. selectDefaultWalletAddress then
     * shows either the address row or the empty-wallet row for the new channel.
     */
    private val channelClickListener = object : WalletDigitChannelAdapter.OnChannelClickListener {
        override fun onChannelClick(universalDigitGroupItem: UniversalDigitGroupItem, selected: Boolean) {
            binding?.walletAddressLayout?.visibility = View.GONE
            binding?.emptyWalletLayout?.visibility = View.GONE
            binding?.hintLayout?.visibility = View.GONE
            binding?.channelTipLayout?.visibility = View.VISIBLE
            if (universalDigitGroupItem.walletType == 2 && universalDigitGroupItem.hint.length > 0) {
                binding?.hintLayout?.visibility = View.VISIBLE
                binding?.channelTipLayout?.visibility = View.GONE
                binding?.hintText?.text = HtmlCompat.fromHtml(universalDigitGroupItem.hint, 0)
            }
            selectDefaultWalletAddress()
        }
    }

    /**
     * Back closes the host activity rather than popping this fragment, and returning true marks
     * the event as handled.
     */
    override fun onBackPressed(): Boolean {
        requireActivity().finish()
        return true
    }

    /**
     * Re-evaluated on resume because selections and input can change while another screen is in
     * front.
     */
    override fun onResume() {
        super.onResume()
        updateConfirmButton()
    }

    /**
     * The order matters: the view model must exist before its balance is observed, and the
     * adapters must exist before setWithdrawWays uses the lateinit type adapter.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViewModel()
        observeUserBalance()
        bindListeners()
        setupRecyclerViews()

        // Without a withdraw config list in the arguments the method stops here. No ways are
        // shown, no unpaid withdrawal opens and no balance sync starts.
        val key = arguments?.getParcelableArrayList<UniversalWithdrawWayItem>("KEY_WITHDRAW_CONFIG")
            ?: return
        val list = UniversalWithdrawWayItemList().apply {
            addAll(key)
        }
        setWithdrawWays(list)
        // An unpaid withdrawal passed in the arguments opens the fast withdraw flow right away,
        // before the first way is selected.
        openUnpaidWithdrawal()
        walletWithdrawTypeAdapter.selectItem(0)
        refreshConfirmButton()
        // Starts the balance sync. A successful sync then loads the balance.
        observeTransactionState()
    }

    /**
     * Reads the KEY_WITHDRAW_UNPAID record from the arguments and does nothing when it is absent.
     * The record is forwarded unchanged to the fast withdraw screen, whose result is handled by
     * fastWithdrawLauncher.
     */
    fun openUnpaidWithdrawal() {
        val arguments = arguments ?: return
        val unpaid = arguments.getParcelable<WithdrawalUnpaid>("KEY_WITHDRAW_UNPAID")
            ?: return
        fastWithdrawLauncher.launch(
            MineProcessActivity.createIntentWithExtras(
                requireContext(),
                MineProcessActivity.MineProcessType.FAST_WITHDRAW,
                Bundle().apply {
                    putParcelable("KEY_WITHDRAW_UNPAID", unpaid)
                }
            )
        )
    }

    /**
     * Uses this fragment as the store owner with GlobalViewModelFactory, so the instance lives as
     * long as this fragment.
     */
    private fun initViewModel() {
        viewModel = ViewModelProvider(
            this,
            GlobalViewModelFactory()
        ).get(GlobalViewModel::class.java)
    }

    /**
     * Creates the three adapters and attaches them. The way list gets its grid in setWithdrawWays;
     * the channel list gets a four-column grid here.
     */
    private fun setupRecyclerViews() {
        walletWithdrawTypeAdapter = WalletWithdrawTypeAdapter(withdrawTypeClickListener)
        binding?.withdrawTypeList?.adapter = walletWithdrawTypeAdapter

        binding?.amountList?.let { recyclerView ->
            val space = recyclerView.resources.getDimensionPixelSize(DimenRes.gridSpacing)
            // Relies on the layout giving amountList a GridLayoutManager; any other manager makes
            // this cast throw. The decoration's span count is taken from it.
            val layoutManager = recyclerView.layoutManager as GridLayoutManager
            recyclerView.addItemDecoration(
                GridSpacingDecoration(layoutManager.spanCount, space, false, true, 0)
            )
        }

        amountAdapter = AmountAdapter(amountClickListener)
        binding?.amountList?.adapter = amountAdapter

        digitChannelAdapter = WalletDigitChannelAdapter(channelClickListener)
        binding?.channelList?.let { recyclerView ->
            recyclerView.layoutManager = GridLayoutManager(requireContext(), 4)
            val space = recyclerView.resources.getDimensionPixelSize(DimenRes.gridSpacing)
            recyclerView.addItemDecoration(
                GridSpacingDecoration(4, space, false, true, 0)
            )
            recyclerView.adapter = digitChannelAdapter
            // Turned off so the channel grid does not scroll on its own inside the page.
            recyclerView.isNestedScrollingEnabled = false
        }
    }

    /**
     * Called on first load and after every successful loadWithdrawWays. It installs a fresh
     * four-column grid, hands the list to the adapter, and refreshes the tips or exchange rate for
     * whichever item the adapter still reports as selected.
     */
    fun setWithdrawWays(list: UniversalWithdrawWayItemList) {
        withdrawWayList = list
        binding?.withdrawTypeList?.layoutManager = GridLayoutManager(requireContext(), 4)
        walletWithdrawTypeAdapter.updateData(list)
        val selectedItem = walletWithdrawTypeAdapter.selectItem
        if (selectedItem != null) {
            showWithdrawTypeInfo(selectedItem)
        }
    }

    /**
     * Returns without binding anything when the view binding is absent. The balance refresh forces
     * a new balance with refreshUserBalance. The exchange-rate refresh reloads the ways, which
     * carry the rate.
     */
    private fun bindListeners() {
        val currentBinding = binding ?: return
        currentBinding.toolbar.setOnToolbarListener(toolbarListener)
        currentBinding.recordText.setOnClickListener(clickListener)
        currentBinding.recordIcon.setOnClickListener(clickListener)
        currentBinding.addBankCard.setOnClickListener(clickListener)
        currentBinding.walletAddressLayout.setOnClickListener(clickListener)
        currentBinding.paymentAccountLayout.setOnClickListener(clickListener)
        currentBinding.confirmButton.setOnClickListener(clickListener)
        currentBinding.amountInput.editText.addTextChangedListener(amountWatcher)
        currentBinding.tutorialText.setOnClickListener(clickListener)
        currentBinding.tutorialIcon.setOnClickListener(clickListener)
        currentBinding.serviceText.setOnClickListener(clickListener)
        currentBinding.serviceIcon.setOnClickListener(clickListener)
        currentBinding.addWalletAddress.setOnClickListener(clickListener)
        currentBinding.balanceView.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener {
            override fun onRefreshClicked() {
                reloadAccountDetail()
            }
        })
        currentBinding.exchangeRateView.setOnClickRefreshingListener(object : BalanceView.OnClickRefreshingListener {
            override fun onRefreshClicked() {
                loadWithdrawWays()
            }
        })
        currentBinding.emptyAccountLayout.setOnClickListener(clickListener)
        currentBinding.emptyWalletLayout.setOnClickListener(clickListener)
        currentBinding.chatLink.setOnClickListener(clickListener)
    }

    /**
     * Matches the clicked view against the binding's views by reference; views not listed do
     * nothing.
     */
    private fun handleClick(view: View) {
        val currentBinding = binding ?: return
        when (view) {
            currentBinding.recordIcon, currentBinding.recordText -> {
                startActivity(
                    MineProcessActivity.createIntent(
                        requireContext(),
                        MineProcessActivity.MineProcessType.TRANSACTION_RECORD
                    )
                )
            }

            currentBinding.addBankCard -> {
                walletProcessLauncher.launch(
                    WalletProcessActivity.createIntent(
                        requireContext(),
                        WalletProcessActivity.WalletPageType.ADD_BANK_CARD
                    )
                )
            }

            currentBinding.walletAddressLayout -> {
                showWalletAddressDialog()
            }

            currentBinding.paymentAccountLayout -> {
                showPaymentSelector()
            }

            // ClickGuard.isFastClick drops rapid repeat taps. A currencyType 1 way with no account
            // opens the add-bank-card dialog. Otherwise the loading dialog is shown and the ways
            // are reloaded first, so submitWithdraw checks the latest maintenance flag and limits.
            currentBinding.confirmButton -> {
                if (!ClickGuard.isFastClick()) {
                    val withdrawType = walletWithdrawTypeAdapter.selectItem?.currencyType
                    if (withdrawType != null && withdrawType == 1 && selectedAccount == null) {
                        showAddBankCardDialog()
                    } else {
                        if (!loadingDialog.isAdded) {
                            loadingDialog.show(childFragmentManager, "")
                        }
                        // Passing a follow-up action makes loadWithdrawWays leave the loading
                        // dialog up. The submit path is then responsible for dismissing it.
                        loadWithdrawWays(Runnable {
                            submitWithdraw()
                        })
                    }
                }
            }

            currentBinding.tutorialText, currentBinding.tutorialIcon -> {
                startActivity(
                    TutorialActivity.createIntent(
                        requireActivity(),
                        TutorialActivity.TutorialType.WITHDRAW
                    )
                )
            }

            currentBinding.serviceText, currentBinding.serviceIcon -> {
                startActivity(
                    CustomServiceActivity.createIntent(
                        requireContext(),
                        "0"
                    )
                )
            }

            // The wallet type for the new address comes from the selected channel for accountType
            // 4, is 2 for accountType 6, and defaults to 1 otherwise. For example, accountType 6
            // sends TAG_WALLET_TYPE 2.
            currentBinding.addWalletAddress -> {
                val accountType = walletWithdrawTypeAdapter.selectItem?.accountType
                val walletType = when (accountType) {
                    4 -> digitChannelAdapter?.selectItem?.walletType
                    6 -> 2
                    else -> null
                }
                digitalWalletLauncher.launch(
                    MineProcessActivity.createIntentWithExtras(
                        activity,
                        MineProcessActivity.MineProcessType.ADD_DIGITAL_WALLET_ADDRESS,
                        Bundle().apply {
                            putInt("TAG_WALLET_TYPE", walletType ?: 1)
                        }
                    )
                )
            }

            // Taps on the empty-account and empty-wallet rows are consumed without any action.
            currentBinding.emptyAccountLayout, currentBinding.emptyWalletLayout -> {
            }

            // Opens the chat link with a plain ACTION_VIEW intent, so whichever installed app
            // handles that URI takes it.
            currentBinding.chatLink -> {
                startActivity(Intent("android.intent.action.VIEW", Uri.parse("https://www.messenger.example")))
            }
        }
    }

    /**
     * Entry point after the ways reload. A missing or maintained way, or a failed amount check,
     * dismisses the loading dialog and stops. Otherwise it dispatches by currencyType and, for
     * type 1, by payTypeCode.
     */
    private fun submitWithdraw() {
        val adapter = walletWithdrawTypeAdapter
        val selectedItem = adapter.selectItem
        if (selectedItem == null || selectedItem.isModeMaintain) {
            BetToastHelper.showToast(
                requireContext(),
                ToastMessages.error(getString(ResourceIds2.withdrawMaintaining))
            )
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
            return
        }

        if (!validateAmount()) {
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
            return
        }

        when (walletWithdrawTypeAdapter.selectItem?.currencyType) {
            1 -> {
                // "OLD_JSQK" goes to submitWithdrawOrder, "OLD_WYQK" to submitWithdrawDirect, and
                // any other code to submitWithdrawConfirmed.
                when (walletWithdrawTypeAdapter.selectItem?.payTypeCode) {
                    "OLD_JSQK" -> submitWithdrawOrder()
                    "OLD_WYQK" -> submitWithdrawDirect()
                    else -> submitWithdrawConfirmed()
                }
            }

            2 -> {
                submitDigitalWithdraw()
            }
        }
    }

    /**
     * Needs a selected account, an amount and a way, and returns early if any is missing. On
     * success it clears the amount and preset. A confirmOrder way then fetches the unpaid
     * withdrawal and passes it to onConfirmRefresh; other ways dismiss the dialog, reload balance
     * and ways, and toast success.
     */
    fun submitWithdrawOrder() {
        val account = selectedAccount ?: return
        val accountType = account.first
        val accountId = account.second
        val amount = binding?.amountInput?.getAmount() ?: return
        val selectedItem = walletWithdrawTypeAdapter.selectItem ?: return
        // Maps the account kind to the request's pay type: bank card 0 becomes 3, QR type 1 stays
        // 1, QR type 2 stays 2, and pix kind 3 becomes null. For example, selectedAccount (0, 42)
        // sends pay type 3 with id 42.
        val accountTypeToPayType = when (accountType) {
            0 -> 3
            1 -> 1
            2 -> 2
            else -> null
        }

        // The account id is passed in both id positions. Observing with viewLifecycleOwner stops
        // the callbacks once the view is destroyed.
        transactionViewModel.withdraw(
            accountId,
            accountTypeToPayType,
            amount.toDouble(),
            accountType,
            selectedItem.payTypeCode,
            accountId
        ).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    binding?.amountInput?.setAmount(null)
                    amountAdapter?.removeSelect()
                    // Here the loading dialog stays up until onConfirmRefresh receives the unpaid
                    // withdrawal.
                    if (selectedItem.confirmOrder) {
                        transactionViewModel.getUnpaidWithdrawal().observe(viewLifecycleOwner) { refreshResource ->
                            onConfirmRefresh(refreshResource)
                        }
                    } else {
                        loadingDialog.dismiss()
                        loadAccountBalance()
                        loadWithdrawWays()
                        (activity as BaseActivity).showMyToast(
                            ToastMessages.success(getString(ResourceIds2.withdrawSuccess))
                        )
                    }
                }

                else -> {
                    loadingDialog.dismiss()
                    (activity as BaseActivity).showMyToast(
                        ToastMessages.error(resource.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * Sends the withdrawal through withdrawOnlineBank without a pay-type mapping. The loading
     * dialog is dismissed for every result before success or failure is handled.
     */
    fun submitWithdrawDirect() {
        val account = selectedAccount ?: return
        val accountType = account.first
        val accountId = account.second
        val amount = binding?.amountInput?.getAmount() ?: return
        val selectedItem = walletWithdrawTypeAdapter.selectItem ?: return

        transactionViewModel.withdrawOnlineBank(
            accountId,
            amount.toDouble(),
            accountType,
            selectedItem.payTypeCode,
            accountId
        ).observe(viewLifecycleOwner) { resource ->
            loadingDialog.dismiss()
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    binding?.amountInput?.setAmount(null)
                    amountAdapter?.removeSelect()
                    loadAccountBalance()
                    loadWithdrawWays()
                    (activity as BaseActivity).showMyToast(
                        ToastMessages.success(getString(ResourceIds2.withdrawSuccess))
                    )
                }

                else -> {
                    (activity as BaseActivity).showMyToast(
                        ToastMessages.error(resource.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * Builds and handles the request exactly as submitWithdrawOrder does, including the
     * account-kind to pay-type mapping and the confirmOrder hand-off.
     */
    fun submitWithdrawConfirmed() {
        val account = selectedAccount ?: return
        val accountType = account.first
        val accountId = account.second
        val amount = binding?.amountInput?.getAmount() ?: return
        val selectedItem = walletWithdrawTypeAdapter.selectItem ?: return
        val accountTypeToPayType = when (accountType) {
            0 -> 3
            1 -> 1
            2 -> 2
            else -> null
        }

        transactionViewModel.withdraw(
            accountId,
            accountTypeToPayType,
            amount.toDouble(),
            accountType,
            selectedItem.payTypeCode,
            accountId
        ).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    binding?.amountInput?.setAmount(null)
                    amountAdapter?.removeSelect()
                    if (selectedItem.confirmOrder) {
                        transactionViewModel.getUnpaidWithdrawal().observe(viewLifecycleOwner) { refreshResource ->
                            onConfirmRefresh(refreshResource)
                        }
                    } else {
                        loadingDialog.dismiss()
                        loadAccountBalance()
                        loadWithdrawWays()
                        (activity as BaseActivity).showMyToast(
                            ToastMessages.success(getString(ResourceIds2.withdrawSuccess))
                        )
                    }
                }

                else -> {
                    loadingDialog.dismiss()
                    (activity as BaseActivity).showMyToast(
                        ToastMessages.error(resource.message ?: "")
                    )
                }
            }
        }
    }

    /**
     * Always closes the loading dialog. Only a successful result with data opens the fast withdraw
     * flow, and any other outcome ends silently.
     */
    private fun onConfirmRefresh(resource: Resource<WithdrawalUnpaid>) {
        loadingDialog.dismiss()
        val unpaid = resource.data
        if (resource.status == Resource.ResourceStatus.SUCCESS && unpaid != null) {
            fastWithdrawLauncher.launch(
                MineProcessActivity.createIntentWithExtras(
                    requireContext(),
                    MineProcessActivity.MineProcessType.FAST_WITHDRAW,
                    Bundle().apply {
                        putParcelable("KEY_WITHDRAW_UNPAID", unpaid)
                    }
                )
            )
        }
    }

    /**
     * Needs a way and a wallet address. An amount of zero, such as "0.00", dismisses the dialog
     * and stops. The channel protocol can be null when no channel is selected, for example on
     * accountType 6 ways whose channel list is hidden.
     */
    fun submitDigitalWithdraw() {
        val selectedItem = walletWithdrawTypeAdapter.selectItem ?: return
        val walletAddressId = selectedWalletAddressId ?: return
        val amount = binding?.amountInput?.getAmount() ?: return
        if (amount.toDouble() == 0.0) {
            if (loadingDialog.isAdded) {
                loadingDialog.dismiss()
            }
            return
        }

        transactionViewModel.withdrawDigital(
            selectedItem.payTypeCode,
            walletAddressId,
            digitChannelAdapter?.selectItem?.protocol,
            amount.toDouble(),
            null,
            selectedItem.withdrawType
        ).observe(viewLifecycleOwner) { resource ->
            loadingDialog.dismiss()
            // Every emission dismisses the loading dialog first. Only ERROR shows a toast, and
            // other non-success statuses are ignored.
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    binding?.amountInput?.setAmount(null)
                    loadAccountBalance()
                    loadWithdrawWays()
                    (activity as BaseActivity).showMyToast(
                        ToastMessages.success(getString(ResourceIds2.withdrawSuccess))
                    )
                }

                Resource.ResourceStatus.ERROR -> {
                    (activity as BaseActivity).showMyToast(
                        ToastMessages.error(resource.message ?: "")
                    )
                }

                else -> {
                }
            }
        }
    }

    /**
     * Fetches the withdraw ways. The dialog is dismissed right away only when there is no
     * follow-up action. On success with data it applies the list, stops the exchange-rate spinner,
     * then runs the action. A failed load always dismisses the dialog, and the action is skipped.
     */
    fun loadWithdrawWays(runnable: Runnable? = null) {
        transactionViewModel.getUniversalWithdrawWay().observe(viewLifecycleOwner) { resource ->
            // With a follow-up action the dialog stays until that action finishes
            if (loadingDialog.isAdded && runnable == null) {
                loadingDialog.dismiss()
            }
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    val list = resource.data
                    if (list != null) {
                        setWithdrawWays(list)
                        binding?.exchangeRateView?.stopRefreshing()
                        runnable?.run()
                    }
                }

                else -> {
                    if (loadingDialog.isAdded) {
                        loadingDialog.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Starts the balance spinner and asks for a balance sync. On success loadAccountBalance
     * fetches the synced balance and its observer stops the spinner. On failure the message is
     * shown and the spinner stops here.
     */
    fun observeTransactionState() {
        binding?.balanceView?.startRefreshing()
        transactionViewModel.syncBalance().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    loadAccountBalance()
                }

                else -> {
                    (activity as BaseActivity).showMyToast(
                        ToastMessages.error(resource.message ?: "")
                    )
                    binding?.balanceView?.stopRefreshing()
                }
            }
        }
    }

    /**
     * Reads the balance with getUserBalance; reloadAccountDetail below uses refreshUserBalance.
     * Both share balanceObserver and start the spinner that it stops.
     */
    private fun loadAccountBalance() {
        binding?.balanceView?.startRefreshing()
        accountViewModel.getUserBalance().observe(viewLifecycleOwner, balanceObserver)
    }

    private fun reloadAccountDetail() {
        binding?.balanceView?.startRefreshing()
        accountViewModel.refreshUserBalance().observe(viewLifecycleOwner, balanceObserver)
    }

    /**
     * Server fallback for loadPaymentAccounts. On success it applies the same filtering, default
     * pick and button update as the cached path. Errors are ignored and the account rows stay
     * hidden.
     */
    private fun loadBankCards() {
        bankViewModel.getBankCards().observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                Resource.ResourceStatus.SUCCESS -> {
                    val cards = resource.data
                    if (cards != null) {
                        updateBankCards(cards)
                        selectDefaultPaymentInfo()
                        refreshConfirmButton()
                    }
                }

                else -> {
                }
            }
        }
    }

    /**
     * Prefers the cards cached in the preference manager and only asks the server when the cache
     * returns null.
     */
    private fun loadPaymentAccounts() {
        val cards = getPreferenceManager().getBankCards()
        if (cards == null) {
            loadBankCards()
        } else {
            updateBankCards(cards)
            selectDefaultPaymentInfo()
            refreshConfirmButton()
        }
    }

    /**
     * Keeps only the accounts whose transfer type is open for the selected withdraw way.
     */
    private fun updateBankCards(cards: BankCards) {
        // The full lists are replaced with copies of the loaded cards. filteredPixInfos is left as
        // refreshPaymentMethods set it.
        bankCards.clear()
        filteredBankCards.clear()
        qrCodes.clear()
        filteredQrCodes.clear()
        pixInfos.clear()
        bankCards = ArrayList(cards.bankCardInfoList)
        qrCodes = ArrayList(cards.qrCodeInfoList)
        pixInfos = ArrayList(cards.pixInfoList)

        // Transfer-type rules apply only to currencyType 1 ways. Without them every card and QR
        // code passes this first stage.
        val selectedItem = walletWithdrawTypeAdapter.selectItem
        val transferTypeInfos = if (selectedItem != null && selectedItem.currencyType == 1) {
            selectedItem.transferTypeInfoList
        } else {
            null
        }
        if (transferTypeInfos != null) {
            // Transfer accountType 3 governs bank cards, and QR codes are matched by their own
            // type to accountType 1 or 2. QR codes of any other type are dropped. For example, if
            // only accountType 1 is open, bank cards and type 2 QR codes are removed.
            if (transferTypeInfos.any { it.accountType == 3 && it.isOpen }) {
                filteredBankCards = ArrayList(cards.bankCardInfoList)
            }
            filteredQrCodes = ArrayList(cards.qrCodeInfoList.filter { qrCode ->
                when (qrCode.type) {
                    1 -> transferTypeInfos.any { it.accountType == 1 && it.isOpen }
                    2 -> transferTypeInfos.any { it.accountType == 2 && it.isOpen }
                    else -> false
                }
            })
        } else {
            filteredBankCards = ArrayList(cards.bankCardInfoList)
            filteredQrCodes = ArrayList(cards.qrCodeInfoList)
        }

        // The second stage keeps only accounts whose ids the selected way itself lists. A missing
        // way or missing list compares as not true and removes everything. For example, the way
        // lists cards 5 and 9 and the user has 5 and 7, leaving [5].
        filteredBankCards = ArrayList(filteredBankCards.filter { card ->
            selectedItem?.bankCardInfoList?.any { it.id == card.id } == true
        })
        filteredQrCodes = ArrayList(filteredQrCodes.filter { qrCode ->
            selectedItem?.qrCode?.any { it.id == qrCode.id } == true
        })
    }

    /**
     * Picks a bank card first, then a QR code, then a pix account. When all three filtered lists
     * are empty it shows the empty-account row and clears the account through showBankCard(null).
     * The payment row was hidden by refreshPaymentMethods and stays hidden in that case.
     */
    fun selectDefaultPaymentInfo() {
        if (filteredBankCards.size == 0 && filteredQrCodes.size == 0 && filteredPixInfos.size == 0) {
            binding?.emptyAccountLayout?.visibility = View.VISIBLE
            showBankCard(null)
            return
        }

        binding?.paymentAccountLayout?.visibility = View.VISIBLE
        if (filteredBankCards.size >= 1) {
            showBankCard(filteredBankCards[0])
        } else if (filteredQrCodes.size >= 1) {
            selectQrCode(filteredQrCodes[0])
        } else {
            selectPixAccount(filteredPixInfos[0])
        }
    }

    /**
     * Null clears the account and its row. Otherwise switching away from a different account
     * clears the amount and preset. For example, from (2, 8) to card 8 the kind differs, so the
     * amount is cleared. The first selection, from null, keeps the amount. Limits and presets are
     * recomputed either way.
     */
    fun showBankCard(bankCard: BankCardInfo?) {
        binding?.accountIcon?.visibility = View.VISIBLE
        if (bankCard == null) {
            selectedAccount = null
            binding?.accountIcon?.setImageResource(0)
            binding?.accountName?.text = null
            binding?.accountNumber?.text = null
        } else {
            if (selectedAccount != null && (selectedAccount!!.first != 0 || selectedAccount!!.second != bankCard.id)) {
                binding?.amountInput?.setAmount(null)
                amountAdapter?.removeSelect()
            }

            selectedAccount = 0 to bankCard.id
            binding?.accountIcon?.setImageResource(
                Bank.Companion.getImgRes(bankCard.bankCode)
            )
            binding?.accountName?.text = bankCard.bankName
            // takeLast(4) shows the card's last four characters, for example "6222021234" shows
            // "1234". A shorter number is shown whole.
            binding?.accountNumber?.text = getString(
                ResourceIds2.cardNumberTail,
                bankCard.cardNumber.takeLast(4)
            )
            val layoutParams = binding?.accountNumber?.layoutParams as ConstraintLayout.LayoutParams
            // Caps the number text at 115dp converted to pixels. Pix accounts use 270dp instead.
            layoutParams.matchConstraintMaxWidth = BetToastHelper.dpToPx(requireContext(), 115f).toInt()
            binding?.accountNumber?.layoutParams = layoutParams
        }
        updateSupportAmounts()
    }

    /**
     * Uses the addresses that fit the current way and channel. The current address is kept while
     * it is listed and enabled. Otherwise the first enabled one is chosen, or the first one even
     * if disabled; validateAmount rejects a disabled address at submit. An empty or missing list
     * shows the empty-wallet row and clears the selection.
     */
    fun selectDefaultWalletAddress() {
        val addresses = getWalletAddressList()
        if (!addresses.isNullOrEmpty()) {
            binding?.walletAddressLayout?.visibility = View.VISIBLE
            // Keep the current address while it is still listed and enabled
            val current = addresses.firstOrNull { it.id == selectedWalletAddressId }
            if (current != null && current.isEnable) {
                return
            }
            val enabled = addresses.firstOrNull { it.isEnable }
            showWalletAddress(enabled ?: addresses[0])
            return
        }
        binding?.emptyWalletLayout?.visibility = View.VISIBLE
        showWalletAddress(null)
    }

    /**
     * Null clears the id and shows the select prompt. walletType 1 shows the protocol and the
     * chain icon, walletType 2 hides the protocol and shows the platform icon, and other types
     * leave both unchanged. The button and limits are always refreshed afterwards.
     */
    fun showWalletAddress(walletAddress: WalletAddresses.WalletAddressInfo?) {
        if (walletAddress == null) {
            selectedWalletAddressId = null
            binding?.currencyCode?.visibility = View.GONE
            binding?.protocolText?.visibility = View.GONE
            binding?.walletAddressText?.text = getString(ResourceIds2.selectWalletAddress)
        } else {
            selectedWalletAddressId = walletAddress.id
            binding?.currencyCode?.visibility = View.VISIBLE
            binding?.currencyCode?.text = walletAddress.currencyTypeCode
            binding?.walletAddressText?.text = walletAddress.walletAddress

            when (walletAddress.walletType) {
                1 -> {
                    binding?.protocolText?.visibility = View.VISIBLE
                    binding?.protocolText?.text = walletAddress.protocol
                    binding?.walletIcon?.setImageResource(DrawableIds.walletChainIcon)
                }

                2 -> {
                    binding?.protocolText?.visibility = View.GONE
                    binding?.walletIcon?.setImageResource(DrawableIds.walletPlatformIcon)
                }
            }
        }

        updateConfirmButton()
        updateSupportAmounts()
    }

    /**
     * currencyType 1 enables the button when a positive preset is selected or any text is entered.
     * currencyType 2 needs both text and a wallet address. Anything else disables it. Only the
     * length is checked, so "0" enables it and validateAmount judges the value.
     */
    private fun updateConfirmButton() {
        val currentBinding = binding ?: return
        val currencyType = walletWithdrawTypeAdapter.selectItem?.currencyType
        currentBinding.confirmButton.isEnabled = when {
            currencyType == 1 -> {
                (amountAdapter?.selectAmount ?: 0.0) > 0.0 || currentBinding.amountInput.editText.length() > 0
            }

            currencyType == 2 -> {
                currentBinding.amountInput.editText.length() > 0 && selectedWalletAddressId != null
            }

            else -> false
        }
    }

    /**
     * A separate entry point that performs the same check as updateConfirmButton.
     */
    private fun refreshConfirmButton() {
        updateConfirmButton()
    }

    /**
     * A missing amount fails without a toast. For currencyType 2 the chosen address must still be
     * in the cache and enabled. Then the remaining amount must reach the minimum, and the amount
     * must lie within [min, max]. For example, with min 50, max 5000 and remaining 3000, an amount
     * of 30 gets the range toast and 100 passes.
     */
    private fun validateAmount(): Boolean {
        val amount = binding?.amountInput?.getAmount() ?: return false
        val currencyType = walletWithdrawTypeAdapter.selectItem?.currencyType
        if (currencyType == 2) {
            val walletAddress = getPreferenceManager().getWalletAddresses()?.walletAddressList
                ?.firstOrNull { it.id == selectedWalletAddressId }
            if (walletAddress == null || !walletAddress.isEnable) {
                BetToastHelper.showToast(
                    requireContext(),
                    ToastMessages.error(getString(ResourceIds2.walletAddressUnavailable))
                )
                return false
            }
        }

        val amountRange = maxAmountOrDefault()
        val maxAmount = amountRange.first
        val minAmount = amountRange.second
        val remainAmount = amountRange.third
        // A null remaining amount skips this check. For example, remaining 40 against minimum 100
        // is rejected before the amount itself is checked.
        if (remainAmount != null && BigDecimal.valueOf(remainAmount) < BigDecimal.valueOf(minAmount)) {
            BetToastHelper.showToast(
                requireContext(),
                ToastMessages.error(getString(ResourceIds2.remainAmountInsufficient))
            )
            return false
        }
        if (amount >= BigDecimal.valueOf(minAmount) && amount <= BigDecimal.valueOf(maxAmount)) {
            return true
        }
        val rangeText = formatRange(minAmount, maxAmount)
        BetToastHelper.showToast(
            requireContext(),
            ToastMessages.error(getString(ResourceIds2.withdrawAmountRange, rangeText.first, rangeText.second))
        )
        return false
    }

    /**
     * Returns the maximum amount, the minimum amount and the remaining withdrawable amount.
     */
    fun maxAmountOrDefault(): Triple<Double, Double, Double?> {
        val selectedItem = walletWithdrawTypeAdapter.selectItem
        val transferTypeAmounts = selectedItem?.transferTypeAmountInfoList
        val minValue: Double
        val maxValue: Double
        val reserveValue: Double?

        if (transferTypeAmounts != null) {
            // Picks the open amount rule for the account kind: bank card 0 maps to accountType 3,
            // QR types 1 and 2 map to themselves. Pix kind 3 or no account finds no rule.
            val accountInfo = when (selectedAccount?.first) {
                0 -> transferTypeAmounts.find { it.accountType == 3 && it.isOpen }
                1 -> transferTypeAmounts.find { it.accountType == 1 && it.isOpen }
                2 -> transferTypeAmounts.find { it.accountType == 2 && it.isOpen }
                else -> null
            }

            if (accountInfo != null) {
                minValue = accountInfo.minAmount
                maxValue = accountInfo.maxAmount
                reserveValue = accountInfo.remainWithdrawAmount?.toDouble()
            } else {
                // selectedItem cannot be null here because transferTypeAmounts was read from it.
                // Without a matching rule the way's remaining amount serves as both the maximum
                // and the remaining value.
                minValue = selectedItem!!.minAmount
                maxValue = selectedItem.remainWithdrawAmount
                reserveValue = selectedItem.remainWithdrawAmount
            }
        } else {
            // Without rule lists the way's own values are used, and with no way at all every value
            // becomes 0.0.
            minValue = selectedItem?.minAmount ?: 0.0
            maxValue = selectedItem?.remainWithdrawAmount ?: 0.0
            reserveValue = selectedItem?.remainWithdrawAmount ?: 0.0
        }

        // Raises a maximum below the minimum to the minimum. For example, min 100 and remaining 40
        // give max 100 while the remaining value stays 40, which validateAmount then rejects.
        val effectiveMax = if (maxValue < minValue) minValue else maxValue
        return Triple(effectiveMax, minValue, reserveValue)
    }

    /**
     * Both ends use the balance formatting, matching how the balance itself is displayed.
     */
    fun formatRange(minAmount: Double, maxAmount: Double): Pair<String, String> {
        val displayMin = BetToastHelper.formatBalance(minAmount)
        val displayMax = BetToastHelper.formatBalance(maxAmount)
        return displayMin to displayMax
    }

    /**
     * Returns the two-decimal text in a builder without spans.
     */
    fun formatAmount(digitNumber: Double): SpannableStringBuilder {
        val formatted = BetToastHelper.formatTwoDecimals(digitNumber)
        return SpannableStringBuilder(formatted)
    }

    /**
     * Shows the limits as "min~max". Presets come from the account's open amount rule, falling
     * back to the way's supportAmountList when there is no rule list, no match or no
     * supportAmount. They are then limited to the inclusive range. For example, range 100 to 1000
     * with presets 50, 100, 500 and 2000 leaves 100 and 500.
     */
    fun updateSupportAmounts() {
        val amountRange = maxAmountOrDefault()
        val maxAmount = amountRange.first
        val minAmount = amountRange.second
        val rangeText = formatRange(minAmount, maxAmount)
        binding?.amountRangeText?.text = "${rangeText.first}~${rangeText.second}"

        val selectedItem = walletWithdrawTypeAdapter.selectItem
        val amounts = selectedItem?.transferTypeAmountInfoList?.let { transferTypeAmounts ->
            when (selectedAccount?.first) {
                0 -> transferTypeAmounts.find { it.accountType == 3 && it.isOpen }?.supportAmount
                1 -> transferTypeAmounts.find { it.accountType == 1 && it.isOpen }?.supportAmount
                2 -> transferTypeAmounts.find { it.accountType == 2 && it.isOpen }?.supportAmount
                else -> null
            }
        } ?: selectedItem?.supportAmountList ?: emptyList()

        amountAdapter?.updateData(ArrayList(amounts).filter {
            it in minAmount..maxAmount
        })
    }

    /**
     * For currencyType 1 the branch uses the adapter's selected payTypeCode, not the passed
     * item's. "OLD_WYQK" and "KJTK" show the passed item's remaining times; others show the static
     * tips. currencyType 2 shows the exchange rate, the converted amount and the remaining times.
     */
    fun showWithdrawTypeInfo(item: UniversalWithdrawWayItem) {
        when (item.currencyType) {
            1 -> {
                when (walletWithdrawTypeAdapter.selectItem?.payTypeCode) {
                    "OLD_JSQK" -> showWithdrawTips()
                    "OLD_WYQK", "KJTK" -> showRemainTimes(item.withdrawTimes, item.currentNumber)
                    else -> showWithdrawTips()
                }
            }

            2 -> {
                binding?.exchangeRateView?.setBalance(BetToastHelper.formatTwoDecimals(item.digitalExchangeRate))
                updateDigitAmount()
                showDigitRemainTimes(item)
            }
        }
    }

    /**
     * Divides the typed amount by the way's exchange rate to two decimals, rounding toward zero.
     * For example, 100 at rate 7.3 gives 13.6986, shown as 13.69. A zero or missing rate, or no
     * amount, shows 0.
     */
    fun updateDigitAmount() {
        val digitalExchangeRate = walletWithdrawTypeAdapter.selectItem?.digitalExchangeRate ?: 0.0
        var digitAmount = 0.0
        if (digitalExchangeRate != 0.0) {
            val amount = binding?.amountInput?.getAmount()
            if (amount != null) {
                digitAmount = amount.divide(BigDecimal.valueOf(digitalExchangeRate), 2, RoundingMode.DOWN).toDouble()
            }
        }
        binding?.digitAmountText?.text = formatAmount(digitAmount)
    }

    /**
     * Clears the fiat tips and clamps a negative remaining count to 0. For example, 5 allowed with
     * 7 used shows 0. The number is found in the HTML-rendered text by its first occurrence and
     * gets the number typeface and highlight colour.
     */
    fun showDigitRemainTimes(item: UniversalWithdrawWayItem) {
        binding?.withdrawTipsText?.text = ""
        var remainCount = item.withdrawTimes - item.currentNumber
        if (remainCount < 0) {
            remainCount = 0
        }
        val builder = SpannableStringBuilder(
            HtmlCompat.fromHtml(getString(ResourceIds2.remainWithdrawTimes, remainCount.toString()), 0)
        )
        val start = builder.indexOf(remainCount.toString())
        setTypefaceSpan(builder, start, remainCount.toString(), FontProvider.numberTypeface())
        setColorSpan(builder, start, remainCount.toString(), ColorRes.remainTimesHighlight)
        binding?.remainTimesText?.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Shows the static tips and clears the remaining-times text.
     */
    fun showWithdrawTips() {
        binding?.withdrawTipsText?.text = getString(ResourceIds2.withdrawTips)
        binding?.remainTimesText?.text = ""
    }

    /**
     * Covers start up to start plus the text length. Exclusive-exclusive flags keep text inserted
     * at either edge outside the span.
     */
    fun setTypefaceSpan(builder: SpannableStringBuilder, start: Int, text: String, typeface: Typeface) {
        builder.setSpan(CustomTypefaceSpan(typeface), start, text.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    fun setColorSpan(builder: SpannableStringBuilder, start: Int, text: String, colorRes: Int) {
        builder.setSpan(
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), colorRes)),
            start,
            text.length + start,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    /**
     * Shows the tips together with the remaining count, styled like showDigitRemainTimes. The
     * whole text is also aligned to the opposite side of the layout direction.
     */
    fun showRemainTimes(withdrawTimes: Int, currentNumber: Int) {
        binding?.withdrawTipsText?.text = getString(ResourceIds2.withdrawTips)
        val remainText = (withdrawTimes - currentNumber).toString()
        val builder = SpannableStringBuilder(
            HtmlCompat.fromHtml(getString(ResourceIds2.remainWithdrawTimes, remainText), 0)
        )
        val start = builder.indexOf(remainText)
        setTypefaceSpan(builder, start, remainText, FontProvider.numberTypeface())
        setColorSpan(builder, start, remainText, ColorRes.remainTimesHighlight)
        builder.setSpan(
            AlignmentSpan.Standard(Layout.Alignment.ALIGN_OPPOSITE),
            0,
            builder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        binding?.remainTimesText?.setText(builder, TextView.BufferType.SPANNABLE)
    }

    /**
     * Highlights the tapped way, then clears the amount, preset and wallet address, and hides all
     * four sections before showing those for the way's currencyType. refreshPaymentMethods then
     * reloads accounts or addresses, and showWithdrawTypeInfo updates the tips or rate.
     */
    fun selectWithdrawType(item: UniversalWithdrawWayItem) {
        walletWithdrawTypeAdapter.updateSelectedItemView(item)
        binding?.amountInput?.setAmount(null)
        amountAdapter?.removeSelect()
        showWalletAddress(null)
        binding?.digitalLayout?.visibility = View.GONE
        binding?.amountLayout?.visibility = View.GONE
        binding?.accountLayout?.visibility = View.GONE
        binding?.channelLayout?.visibility = View.GONE

        when (item.currencyType) {
            1 -> {
                binding?.amountLayout?.visibility = View.VISIBLE
                binding?.accountLayout?.visibility = View.VISIBLE
            }

            2 -> {
                binding?.digitalLayout?.visibility = View.VISIBLE
                binding?.amountLayout?.visibility = View.VISIBLE
                // Read from the adapter after updateSelectedItemView. accountType 6 shows "68C"
                // and every other way shows "USDT".
                val accountType = walletWithdrawTypeAdapter.selectItem?.accountType
                var currencyName = "USDT"
                if (accountType == 6) {
                    currencyName = "68C"
                }
                binding?.digitCurrencyText?.text = currencyName
                val digitGroups = item.universalDigitGroupItemList
                if (!digitGroups.isNullOrEmpty()) {
                    digitChannelAdapter?.updateData(item.universalDigitGroupItemList)
                    // The channel list is replaced and its first channel selected only when the
                    // way has channels. Otherwise the previous channels stay in the adapter.
                    digitChannelAdapter?.setSelectItem(0, false)
                }
                // accountType 6 ways keep the channel grid hidden; their addresses are filtered by
                // walletType 2 alone.
                if (walletWithdrawTypeAdapter.selectItem?.accountType != 6) {
                    binding?.channelLayout?.visibility = View.VISIBLE
                }
            }
        }
        refreshPaymentMethods()
        showWithdrawTypeInfo(item)
    }

    /**
     * Switching from a different account clears the amount and preset, then kind 3 with the pix id
     * is recorded. The icon is hidden, and the name comes from the pix type lookup, which leaves
     * it empty when the type is not found.
     */
    fun selectPixAccount(pixInfo: PixInfo) {
        if (selectedAccount != null && (selectedAccount!!.first != 3 || selectedAccount!!.second != pixInfo.id)) {
            binding?.amountInput?.setAmount(null)
            amountAdapter?.removeSelect()
        }

        selectedAccount = 3 to pixInfo.id
        binding?.accountIcon?.visibility = View.GONE
        binding?.accountName?.let {
            it.text = PixInfo.PixType.Companion.fromValue(pixInfo.type)?.typeName
        }
        binding?.accountNumber?.text = pixInfo.pixAccount
        val layoutParams = binding?.accountNumber?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintMaxWidth = BetToastHelper.dpToPx(requireContext(), 270f).toInt()
        binding?.accountNumber?.layoutParams = layoutParams
        updateSupportAmounts()
    }

    /**
     * The QR code's own type becomes the account kind, so limits later match transfer accountType
     * 1 or 2. Types 1 and 2 get their icon and name; other types keep the previous ones.
     */
    fun selectQrCode(qrCode: QrCodeInfo) {
        if (selectedAccount != null && (selectedAccount!!.first != qrCode.type || selectedAccount!!.second != qrCode.id)) {
            binding?.amountInput?.setAmount(null)
            amountAdapter?.removeSelect()
        }

        selectedAccount = qrCode.type to qrCode.id
        binding?.accountIcon?.visibility = View.VISIBLE

        if (qrCode.type == 1) {
            binding?.accountIcon?.setImageResource(DrawableIds.qrCodePrimaryIcon)
            binding?.accountName?.setText(ResourceIds2.qrCodePrimaryName)
        } else if (qrCode.type == 2) {
            binding?.accountIcon?.setImageResource(DrawableIds.qrCodeSecondaryIcon)
            binding?.accountName?.setText(ResourceIds2.qrCodeSecondaryName)
        }

        binding?.accountNumber?.text = qrCode.nickName
        val layoutParams = binding?.accountNumber?.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.matchConstraintMaxWidth = BetToastHelper.dpToPx(requireContext(), 115f).toInt()
        binding?.accountNumber?.layoutParams = layoutParams
        updateSupportAmounts()
    }

    /**
     * Confirm opens the add-bank-card screen through walletProcessLauncher, so ways and accounts
     * reload on return. Cancel only closes the dialog.
     */
    private fun showAddBankCardDialog() {
        val dialog = ConfirmDialog()
            .setTitleRes(ResourceIds2.addBankCardTitle)
            .setContentRes(ResourceIds2.addBankCardMessage)
        dialog.setConfirmListener(
            object : ConfirmDialog.ConfirmListener {
                override fun onConfirmClick() {
                    walletProcessLauncher.launch(
                        WalletProcessActivity.createIntent(
                            requireContext(),
                            WalletProcessActivity.WalletPageType.ADD_BANK_CARD
                        )
                    )
                }
            },
            ResourceIds2.goToAdd
        ).setCancelListener(object : ConfirmDialog.CancelListener {
            override fun onCancelClick() {
            }
        })
        dialog.show(childFragmentManager, "")
    }

    /**
     * Shows the balance with the shared balance formatting.
     */
    private fun showBalance(userBalance: UserBalance) {
        binding?.balanceView?.setBalance(BetToastHelper.formatBalance(userBalance.balance))
    }

    /**
     * Renders every balance that balanceObserver posts into GlobalViewModel, for as long as the
     * view lives.
     */
    private fun observeUserBalance() {
        viewModel?.getUserBalance()
            ?.observe(viewLifecycleOwner) { balance ->
                showBalance(balance!!)
            }
    }

    /**
     * Hides all four account and wallet rows first, so only the branch for the current way shows
     * one again. Other currency types leave them all hidden.
     */
    fun refreshPaymentMethods() {
        binding?.paymentAccountLayout?.visibility = View.GONE
        binding?.emptyAccountLayout?.visibility = View.GONE
        binding?.walletAddressLayout?.visibility = View.GONE
        binding?.emptyWalletLayout?.visibility = View.GONE

        when (walletWithdrawTypeAdapter.selectItem?.currencyType) {
            1 -> {
                val pixList = walletWithdrawTypeAdapter.selectItem?.pixInfo
                // The pix accounts allowed for a currencyType 1 way come straight from the way; an
                // absent list becomes empty.
                filteredPixInfos = if (pixList != null) ArrayList(pixList) else arrayListOf()
                loadPaymentAccounts()
            }

            2 -> {
                selectDefaultWalletAddress()
            }
        }
    }

    /**
     * Does nothing while the dialog is showing or when no addresses are cached. An empty filtered
     * list still opens the dialog. The current address id is passed so it can be marked.
     */
    fun showWalletAddressDialog() {
        if (walletAddressDialog?.isAdded == true) return
        val addresses = getWalletAddressList() ?: return
        walletAddressDialog = WalletAddressDialog(
            addresses,
            walletAddressSelectListener,
            selectedWalletAddressId
        )
        walletAddressDialog?.show(childFragmentManager, "")
    }

    /**
     * Wallet addresses that fit the selected withdraw way and digital channel.
     */
    fun getWalletAddressList(): List<WalletAddresses.WalletAddressInfo>? {
        val preferenceManager = getPreferenceManager()
        return preferenceManager.getWalletAddresses()?.walletAddressList?.filter {
            // For accountType 4 a channel with walletType 1 keeps walletType 1 addresses with the
            // same protocol, and walletType 2 keeps walletType 2 addresses. With no channel
            // selected nothing matches. accountType 6 keeps walletType 2, and other ways keep
            // every address.
            when (walletWithdrawTypeAdapter.selectItem?.accountType) {
                4 -> {
                    val selectedWalletType = digitChannelAdapter?.selectItem?.walletType
                    if (selectedWalletType == 1) {
                        it.walletType == 1 && it.protocol == digitChannelAdapter?.selectItem?.protocol
                    } else {
                        selectedWalletType == 2 && it.walletType == 2
                    }
                }

                6 -> {
                    it.walletType == 2
                }

                else -> true
            }
        }?.let { ArrayList(it) }
    }

    /**
     * Stays closed when the user has no accounts at all or the dialog is already added. The dialog
     * gets both full and filtered lists and the current selection, and is shown through the parent
     * fragment manager.
     */
    fun showPaymentSelector() {
        if (bankCards.size + qrCodes.size + pixInfos.size == 0) return
        if (paymentSelectorDialog?.isAdded == true) return
        paymentSelectorDialog = SelectAccountDialog(
            bankCards,
            filteredBankCards,
            qrCodes,
            filteredQrCodes,
            pixInfos,
            filteredPixInfos,
            bankSelectListener,
            selectedAccount
        )
        if (paymentSelectorDialog!!.isVisible) return
        paymentSelectorDialog?.show(parentFragmentManager, "")
    }

    /**
     * Colours each single digit that stands alone, with no digit directly before or after it. For
     * example, in "Step 3 of 12" only "3" is coloured.
     */
    fun highlightDigits(text: String): SpannableStringBuilder {
        val spannable = SpannableStringBuilder(text)
        val pattern = Pattern.compile("(?<!68)(?<!\\d)\\d(?!\\d)")
        val matcher = pattern.matcher(text)
        while (matcher.find()) {
            spannable.setSpan(
                ForegroundColorSpan(
                    ContextCompat.getColor(requireContext(), ColorRes.digitHighlight)
                ),
                matcher.start(),
                matcher.end(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return spannable
    }

    /**
     * Shows its own waiting dialog, separate from loadingDialog, while wallet addresses are
     * fetched. The way is applied only after the fetch succeeds.
     */
    fun queryWithdrawChannel(withdrawWay: UniversalWithdrawWayItem) {
        val dialog = WaitingDialogFragment()
        dialog.show(childFragmentManager, "")
        if (withdrawWay.accountType == 6) {
            digitalCurrencyWalletAddressViewModel.getDigitalCurrencyWalletAddress()
                .observe(viewLifecycleOwner) { resource ->
                    onWithdrawChannelResult(dialog, withdrawWay, resource)
                }
        } else {
            digitalCurrencyWalletAddressViewModel.getDigitalCurrencyWalletAddress().observe(viewLifecycleOwner) { resource ->
                onWithdrawChannelResult(dialog, withdrawWay, resource)
            }
        }
    }

    /**
     * Closes the waiting dialog for any result. Success switches to the way, and failure shows the
     * message.
     */
    private fun onWithdrawChannelResult(
        dialog: WaitingDialogFragment,
        withdrawWay: UniversalWithdrawWayItem,
        resource: Resource<*>
    ) {
        dialog.dismiss()
        if (resource.status == Resource.ResourceStatus.SUCCESS) {
            selectWithdrawType(withdrawWay)
        } else {
            BetToastHelper.showToast(requireContext(), ToastMessages.error(resource.message))
        }
    }

    /**
     * The single accessor the rest of this class uses for cached cards and wallet addresses.
     */
    fun getPreferenceManager(): SharedPreferencesManager = sharedPreferencesManager

    /**
     * Extending MetricAffectingSpan makes the typeface apply to both measuring and drawing, so
     * text widths match the glyphs drawn.
     */
    class CustomTypefaceSpan(val typeface: Typeface) : MetricAffectingSpan() {

        override fun updateDrawState(paint: TextPaint) {
            paint.typeface = typeface
        }

        override fun updateMeasureState(paint: TextPaint) {
            paint.typeface = typeface
        }
    }

    companion object {
        /**
         * A null bundle becomes an empty one, so arguments is never null. Without
         * KEY_WITHDRAW_CONFIG, onViewCreated still stops early.
         */
        fun newInstance(bundle: Bundle?): WithdrawFragment {
            val fragment = WithdrawFragment()
            fragment.arguments = bundle ?: Bundle()
            return fragment
        }
    }
}
